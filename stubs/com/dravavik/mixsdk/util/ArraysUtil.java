package com.dravavik.mixsdk.util;

import java.util.Arrays;

/** Host framework stand-in. */
public class ArraysUtil {
    public static boolean contain(String[] array, String value) {
        return Arrays.asList(array).contains(value);
    }
}
