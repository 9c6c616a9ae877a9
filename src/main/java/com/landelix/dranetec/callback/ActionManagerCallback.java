/*
 * Marks action-manager outcomes using the success/error pair inherited from SuccessErrorCallback.
 */
package com.landelix.dranetec.callback;

public abstract class ActionManagerCallback extends SuccessErrorCallback {
}
