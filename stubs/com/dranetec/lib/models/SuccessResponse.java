// Stand-in for the location SDK's success answer: it carries the answer's object.
package com.dranetec.lib.models;

public class SuccessResponse {

    private final Object responseObject;

    public SuccessResponse(Object responseObject) {
        this.responseObject = responseObject;
    }

    public Object getResponseObject() {
        return responseObject;
    }
}
