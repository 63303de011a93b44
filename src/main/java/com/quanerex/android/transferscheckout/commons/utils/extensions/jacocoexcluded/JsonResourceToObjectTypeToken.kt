/*
 * Holds a private Gson TypeToken subclass, with Any as its type.
 */
package com.quanerex.android.transferscheckout.commons.utils.extensions.jacocoexcluded

import com.google.gson.reflect.TypeToken

private class JsonResourceToObjectTypeToken : TypeToken<Any>()
