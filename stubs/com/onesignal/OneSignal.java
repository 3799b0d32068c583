// Stand-in for the OneSignal push SDK: it takes the app's push set-up and reaches no push service.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption { Notification }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean enabled) {
            return this;
        }

        /**
         * Unlike the real SDK, registers for no push.
         */
        public void init() {
        }
    }
}
