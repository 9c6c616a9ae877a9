/*
 * Lists four widget kinds: text, checkbox, radio and spinner.
 */
package com.cyvivel;

public enum WidgetType {
	TEXT,
	CHECKBOX,
	RADIO,
	SPINNER;
}
