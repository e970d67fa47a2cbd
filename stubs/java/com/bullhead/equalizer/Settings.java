/*
 * Stand-in for the equalizer library's shared state (not served by a registry).
 */
package com.bullhead.equalizer;

public class Settings {
    /** Whether the equalizer screen is editing saved values; the player clears it before opening. */
    public static boolean isEditing = false;
}
