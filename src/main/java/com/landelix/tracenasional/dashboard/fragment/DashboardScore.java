/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.landelix.tracenasional.dashboard.fragment;

public class DashboardScore {
}
