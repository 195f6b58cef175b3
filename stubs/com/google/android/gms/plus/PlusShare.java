// Stand-in for Google+ sharing; it builds a plain ACTION_SEND intent from the text and link it was given.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Builder collects type, text and link; getIntent joins text and link, space-separated, into one
 * EXTRA_TEXT of an ACTION_SEND intent.
 */
public final class PlusShare {

    private PlusShare() {
    }

    public static class Builder {
        private final Activity activity;
        private String type;
        private CharSequence text;
        private Uri contentUrl;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Intent getIntent() {
            Intent intent = new Intent(Intent.ACTION_SEND);
            if (type != null) {
                intent.setType(type);
            }
            StringBuilder body = new StringBuilder();
            if (text != null) {
                body.append(text);
            }
            if (contentUrl != null) {
                if (body.length() > 0) {
                    body.append(' ');
                }
                body.append(contentUrl.toString());
            }
            if (text != null || contentUrl != null) {
                intent.putExtra(Intent.EXTRA_TEXT, body.toString());
            }
            return intent;
        }
    }
}
