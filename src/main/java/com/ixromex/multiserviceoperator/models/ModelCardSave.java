/*
 * Holds a result/message/version envelope whose data is an untyped list. objectFromData fills it
 * by parsing a JSON string with Gson and matching keys to the private field names.
 */
package com.ixromex.multiserviceoperator.models;

import com.google.gson.Gson;

import java.util.List;

public class ModelCardSave {

    /**
     * The wildcard means elements can only be read as Object and nothing but null can be added
     * through this type, so callers must check each element's type before use.
     */
    private List<?> data;
    private String message;
    private String result;
    private String version;

    /**
     * Casts whatever Gson.fromJson returns to ModelCardSave. Behaviour on a null or
     * malformed str is left to that parser.
     */
    public static ModelCardSave objectFromData(String str) {
        return (ModelCardSave) new Gson().fromJson(str, ModelCardSave.class);
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
