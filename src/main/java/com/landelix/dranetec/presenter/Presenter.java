package com.landelix.dranetec.presenter;

public interface Presenter<V> {
    /**
     * V is the view type; pairs with detachView.
     */
    void attachView(V view);

    /**
     * detaches view from presenter.
     */
    void detachView();
}
