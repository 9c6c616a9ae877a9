package com.landelix.location.utils;

import rx.Subscription;

/**
 * Helper to shorten cleaning code.
 */
public final class UnsubscribeIfPresent {

  private UnsubscribeIfPresent() {
    //no instance
  }

  /**
   * Unsubscribe only if not null.
   */
  public static void unsubscribe(Subscription subscription) {
    // Null is accepted so cleanup can run before a subscription was ever created.
    if (subscription != null)
      subscription.unsubscribe();
  }

}
