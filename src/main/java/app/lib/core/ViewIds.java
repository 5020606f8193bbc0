package app.lib.core;

import com.beldazo.whatsapp.scheduler.Ids;

/**
 * The view ids this package uses, as the app's Ids defines them.
 */
final class ViewIds {
    /**
     * All three values are fixed once this class is initialised.
     */
    static final int basic_ad = Ids.basic_ad;
    static final int basic_content = Ids.basic_content;
    static final int core_msg_main = Ids.core_msg_main;
}
