/*
 * Three button roles a DialogButtonOption can carry: positive, negative and neutral.
 */
package com.telvitix.app.models;

public enum ButtonType {
	POSITIVE,
	NEGATIVE,
	NEUTRAL
}
