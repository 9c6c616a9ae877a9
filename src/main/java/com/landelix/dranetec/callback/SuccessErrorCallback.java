/*
 * Two outcomes without arguments; subclasses implement both, and neither passes result data.
 */
package com.landelix.dranetec.callback;

public abstract class SuccessErrorCallback {
    public abstract void OnSuccess();
    public abstract void OnError();
}
