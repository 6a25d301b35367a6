// Stand-in for the app's Umeng wrapper module (com.galroza.umeng.share): the content of a share.
package com.galroza.umeng.share;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Title, summary, thumbnail and target link of a share.
 */
public class ShareContent {

    private final Context context;
    private CharSequence title;
    private String summary;
    private String thumbUrl;
    private String targetUrl;

    public ShareContent(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleRes(@StringRes int titleId) {
        title = context.getText(titleId);
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
