package com.quanerex.android.flox.engine.storage.forms;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.forms.AliasMapping;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Internal contract for storing form data.
 */
public interface FormStorage
{
    /**
     * Returns a Map of key-values representing a form
     *
     * @param formId the ID of the form
     * @return the Map containing all the key-values of a form
     */
    Map<String, Serializable> read(String formId);

    /**
     * Returns a Map of key-values representing a form, the given aliases (list) will be used as keys of the resulting map
     * @param formId the ID of the form
     * @param aliases the list of aliases that will be used as keys of the resulting map
     * @return the Map containing all the key-values of a form
     */
    Map<String, Serializable> readWithAlias(String formId, List<AliasMapping> aliases);

    /**
     * Returns a Map of key-values representing a form, the given aliases (view component) will be used as keys of the resulting map
     * @param formId the ID of the form
     * @param context context used to read the aliases
     * @return the Map containing all the key-values of a form
     */
    Map<String, Serializable> readWithAlias(String formId, Flox context);

    /**
     * Saves a new key-value pair associated with a form
     *
     * @param formId the ID of the form
     * @param key the key
     * @param value the value that is an instance of {@link Serializable}
     */
    void write(String formId, String key, Serializable value);

    /**
     * Restores the values of a form
     *
     * @param formId the ID of the form
     * @param map the Map containing the values of the form
     */
    void restoreForm(String formId, Map<String, Serializable> map);

    /**
     * Deletes all data associated with a Form
     *
     * @param formId the ID of the form to be deleted
     */
    void clear(String formId);

    /**
     * Deletes all data from the storage.
     */
    void clearAll();

    /**
     * Returns a Set containing the form ID of all stored forms
     *
     * @return a Set containing a form ID
     */
    Set<String> getAllFormIds();
}
