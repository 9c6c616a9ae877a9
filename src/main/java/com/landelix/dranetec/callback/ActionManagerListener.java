/*
 * A single no-argument hook that subclasses implement to react when notified.
 */
package com.landelix.dranetec.callback;

public abstract class ActionManagerListener {
    public abstract void OnCallback();
}
