package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** CSJ ad SDK stand-in. */
public class TTFullScreenVideoAd {
    private final View view;

    TTFullScreenVideoAd(View view) {
        this.view = view;
    }

    /** Plays in a dialog that closes after three seconds. */
    public void showFullScreenVideoAd(Activity activity) {
        // A dialog replaces the real SDK's own video screen.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        boolean[] played = {false};
        dialog.setOnDismissListener(d -> onClose(played[0]));
        dialog.show();
        TTAdNative.MAIN.postDelayed(() -> {
            played[0] = dialog.isShowing();
            dialog.dismiss();
        }, 3000);
    }

    void onClose(boolean played) {
    }
}
