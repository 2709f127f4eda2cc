/*
 * Declares the flashlight permission name as a string constant that code can reference.
 */
package com.evnedor.huoliyongzhou;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String FLASHLIGHT="android.permission.FLASHLIGHT";
    }
}
