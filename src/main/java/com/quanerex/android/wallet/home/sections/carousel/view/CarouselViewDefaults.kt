/*
 * Memberless class; each carousel item view holds one instance as its helper.
 */
package com.quanerex.android.wallet.home.sections.carousel.view

class CarouselViewDefaults
