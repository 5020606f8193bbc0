/*
 * Gives a view card spacing: 16 dp left and right margins, 5 dp top and bottom margins, and 10 dp
 * padding, each converted to pixels.
 */
package com.beldazo.whatsapp.scheduler;

import s.lib.core.views.EasyView;
import com.beldazo.messengerapi.api.MessengerApplication;

public class ViewSpacing {
     public static void applyCardSpacing(EasyView<?> evHistory) {
        evHistory.marginpx(SchedulerUtils.dpToPx(MessengerApplication.getInstance(), 16), SchedulerUtils.dpToPx(MessengerApplication.getInstance(), 5), SchedulerUtils.dpToPx(MessengerApplication.getInstance(), 16), SchedulerUtils.dpToPx(MessengerApplication.getInstance(), 5)).paddingpx(SchedulerUtils.dpToPx(MessengerApplication.getInstance(), 10));
    }
}
