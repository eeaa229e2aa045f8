package com.sigmob.windad;

/** Sigmob ad SDK stand-in. */
public enum WindAdError {
    ERROR_SIGMOB_NOT_INIT,
    ERROR_SIGMOB_PLACEMENT_EMPTY
}
