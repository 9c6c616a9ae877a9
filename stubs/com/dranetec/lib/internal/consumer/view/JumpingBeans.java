// Stand-in for the location SDK's JumpingBeans: appends "..." to a text to show it is under way;
// the dots stand still here.
package com.dranetec.lib.internal.consumer.view;

import android.widget.TextView;

public final class JumpingBeans {

    private JumpingBeans() {
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    public static final class Builder {
        private final TextView textView;
        private boolean dots;

        private Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder appendJumpingDots() {
            dots = true;
            return this;
        }

        public Builder setIsWave(boolean wave) {
            return this;
        }

        public Builder setLoopDuration(int millis) {
            return this;
        }

        public JumpingBeans build() {
            if (dots) {
                textView.append("...");
            }
            return new JumpingBeans();
        }
    }
}
