/*
 * Single-method callback interface, so it can be implemented with a lambda.
 */
package com.pelvelin.writedown.utils;

public interface adBackScreenListener {
 void BackScreen();
}
