package com.landelix.dranetec.store;

/**
 * What IHomePresenter acts through; nothing implements the presenter.
 */
public class ActionManager {
}
