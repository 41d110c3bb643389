/*
 * Shows one fixed message to the user as long toasts, decoding its text from Base64 every time it
 * is shown.
 */
package com.ralsanix.support;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

public class NativeActivity {

    /**
     * Must run on a thread with a Looper, such as the main thread, because Toast.makeText needs
     * one. Queues four identical long toasts.
     */
    public static void InfoBox(Context context) {
        {
            // Each braced block scopes its own value variable, so the same name can be declared
            // again below.
            byte[] value = Base64.decode("QW5kcm9pZC16LmNvbQ==", Base64.DEFAULT);
            // new String uses the platform default charset, which is UTF-8 on Android.
            Toast.makeText(context, new String(value), Toast.LENGTH_LONG).show();
        }

        {
            byte[] value = Base64.decode("QW5kcm9pZC16LmNvbQ==", Base64.DEFAULT);
            Toast.makeText(context, new String(value), Toast.LENGTH_LONG).show();
        }

        {
            byte[] value = Base64.decode("QW5kcm9pZC16LmNvbQ==", Base64.DEFAULT);
            Toast.makeText(context, new String(value), Toast.LENGTH_LONG).show();
        }

        {
            byte[] value = Base64.decode("QW5kcm9pZC16LmNvbQ==", Base64.DEFAULT);
            Toast.makeText(context, new String(value), Toast.LENGTH_LONG).show();
        }
    }
}
