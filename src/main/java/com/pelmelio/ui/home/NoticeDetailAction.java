/*
 * Zero-argument function whose which code selects the NoticeDetailActivity extra it reads on
 * invoke: 0 gives the title, 1 the content, and any other value the time extra.
 */
package com.pelmelio.ui.home;

import kotlin.jvm.functions.Function0;

public final class NoticeDetailAction implements Function0 {
    public final int which;
    public final NoticeDetailActivity activity;

    public NoticeDetailAction(NoticeDetailActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (which) {
            case 0:
                return activity.readTitleExtra();
            case 1:
                return activity.readContentExtra();
            default:
                return activity.readTimeExtra();
        }
    }
}
