package com.dravavik.mixsdk;

/** Host framework stand-in. */
public class ProxyUser {
    public enum Method { exit }
}
