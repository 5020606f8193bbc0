/*
 * Edits one scheduled message rule, held in the shared rule field. onCreate starts from a rule set
 * to the current time and date, or loads a stored rule when an "id" extra is present, then wires
 * each row to a click handler that opens a picker or dialog. Each picker reports back through one
 * of the listener callbacks the class implements, and the callback writes into rule and refreshes
 * the matching label, adapter or message form. The single message form keeps a RuleFormHolder in
 * its tag, and updateMessageView re-binds it to rule.content whenever the type, receivers or
 * attachment change. saveRule validates the rule, copies a newly picked image into app storage and
 * starts a RuleSaveTask on a new thread.
 */
package com.beldazo.whatsapp.scheduler;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldazo.scheduler.R;
import com.beldazo.whatsapp.scheduler.cache.ContactPhotoCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import app.lib.core.BitmapUtils;
import app.lib.core.ChoiceDialog;
import app.lib.core.DialogBuilder;
import app.lib.core.PremiumPackage;
import app.lib.core.PremiumState;
import s.lib.core.views.EasyView;
import s.lib.core.views.ViewUtils;

public class AddRuleActivity extends AnimatedActivity implements DialogInterface.OnClickListener, View.OnClickListener, AdapterView.OnItemClickListener, OnDateSetListener, OnTimeSetListener, ValueListener, SelectionListener {
    private static final int MODE_START = 1;
    private static final int MODE_END = 2;
    /**
     * Matched against ChoiceDialog.getPickerType(), where 1 is frequency and 2 is attachment type.
     */
    private static final int DIALOG_MAX_EXEC = 3;

    /**
     * Ids passed to TimePickerDialog and returned as onTimeSet's id: START sets the rule's single
     * send time, END collects a time range in two picks.
     */
    private static final int DIALOG_TIME_START = 1;
    private static final int DIALOG_TIME_END = 2;

    /**
     * Same scheme for DatePickerDialog and onDateSet: START sets rule.date, END collects a date
     * range in two picks.
     */
    private static final int DIALOG_DATE_START = 1;
    private static final int DIALOG_DATE_END = 2;

    /**
     * Request codes that onActivityResult uses to tell the image pick from the audio pick.
     */
    private static final int REQUEST_PICK_IMAGE = 1000;
    private static final int REQUEST_PICK_AUDIO = 1001;

    private static final int PLACEHOLDER_LIMIT = 200;

    /**
     * Replaced wholesale in onCreate when an id extra is given; every callback writes into this
     * object and saveRule validates it.
     */
    Rule rule = null;
    /**
     * True only when the rule was loaded from RuleDatabase rather than built from defaults.
     */
    boolean isEditing = false;
    private TextView timeTv = null;
    private TextView dateTv = null;
    private TextView freqTv = null;
    private TextView timesTv = null;
    private TextView maxExecTv = null;
    private TimeRangeAdapter timeAdapter = null;
    private DateRangeAdapter dateAdapter = null;
    private WeekdayAdapter weekdayAdapter = null;
    private GroupAdapter contactAdapter = null;
    /**
     * Passed to ContactPickerDialog for contact photos and cleared in onDestroy.
     */
    ContactPhotoCache cache = null;
    /**
     * Copied from the message form's lv_position tag before a pick or type dialog opens;
     * updateMessageView always sets that tag to 0.
     */
    private int selectedPosition = 0;
    private int reserved = 0;
    /**
     * The one message form; initMessageView stores its RuleFormHolder as the view's tag.
     */
    private View messageView = null;

    @Override
    protected boolean isTranslucentStatus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, and any exception is swallowed, so a failing check never
        // stops the screen from opening; disableAds is skipped when checkPremium throws.
        try {
            PremiumChecker.checkPremium(this, PremiumState.current, PremiumPackage.PKG_SCHEDULER_PREM.ordinal());
            disableAds();
        } catch (Exception e) {}
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.act_slide_in, R.anim.nothing);
        setContentView(R.layout.act_addrule);
        cache = new ContactPhotoCache();

        EasyView originator = new EasyView<>(this, R.id.addrule_namemsg);
        EasyView receivers = new EasyView<>(this, R.id.addrule_contacts);
        EasyView time = new EasyView<>(this, R.id.addrule_time);
        EasyView freq = new EasyView<>(this, R.id.addrule_freq);
        styleRow(originator);
        styleRow(receivers);
        styleRow(time);
        styleRow(freq);
        EasyView container = new EasyView<>(this, R.id.addrule_container);
        // Adds 10dp of top padding to the scroll container, converted to pixels.
        container.paddingpx(0, SchedulerUtils.dpToPx(this, 10), 0, 0);

        //Default settings
        Calendar now = Calendar.getInstance();
        // Defaults to now for start time and date. Months are stored 0-based as Calendar.MONTH
        // returns them, so date is {day, month 0-11, year}.
        rule = new Rule();
        // Starts with an empty text message, which saveRule rejects until the user types
        // something.
        rule.content = new RuleContent(MessageType.TEXT, "");
        rule.time[0] = now.get(Calendar.HOUR_OF_DAY);
        rule.time[1] = now.get(Calendar.MINUTE);
        rule.date[0] = now.get(Calendar.DAY_OF_MONTH);
        rule.date[1] = now.get(Calendar.MONTH);
        rule.date[2] = now.get(Calendar.YEAR);

        Intent data = getIntent();
        if (data != null) {
            // -1 marks a missing extra; with an id, the now-based defaults above are dropped and
            // the stored rule is used instead.
            if (data.getLongExtra("id", -1) != -1) {
                rule = RuleDatabase.getInstance(this).getRule(data.getLongExtra("id", -1));
                isEditing = true;
            }
        }
        // Forced on for new and loaded rules alike, so saving a loaded rule stores it enabled.
        rule.enabled = true;

        findViewOf(TextView.class, R.id.addrule_name).setText(rule.name);

        messageView = findViewOf(View.class, R.id.lv_item_msg);
        findViewOf(View.class, R.id.addrule_addmsg).setOnClickListener(this);

        contactAdapter = new GroupAdapter(this);
        findViewOf(View.class, R.id.addrule_contacts_title).setOnClickListener(this);
        GridView gridView = findViewOf(GridView.class, R.id.addrule_contactsgrid);
        gridView.setColumnWidth(ViewUtils.scaleByWidth(this, 30));
        gridView.setAdapter(contactAdapter);

        dateTv = findViewOf(TextView.class, R.id.addrule_datetv);
        timeTv = findViewOf(TextView.class, R.id.addrule_timetv);
        findViewOf(View.class, R.id.addrule_daterow).setOnClickListener(this);
        findViewOf(View.class, R.id.addrule_timerow).setOnClickListener(this);
        // Needs only timeTv and dateTv, which are assigned just above.
        updateDateTimeLabels();

        timesTv = findViewOf(TextView.class, R.id.addrule_timestv);
        findViewOf(View.class, R.id.addrule_timesrow).setOnClickListener(this);

        maxExecTv = findViewOf(TextView.class, R.id.addrule_maxexectv);
        findViewOf(View.class, R.id.addrule_maxexecrow).setOnClickListener(this);

        freqTv = findViewOf(TextView.class, R.id.addrule_freqtv);
        findViewOf(View.class, R.id.addrule_freqrow).setOnClickListener(this);

        findViewOf(View.class, R.id.rule_specific_timerow).setOnClickListener(this);
        findViewOf(View.class, R.id.rule_specific_daterow).setOnClickListener(this);

        ListView lv = findViewOf(ListView.class, R.id.rule_specific_timelistview);
        timeAdapter = new TimeRangeAdapter(this, lv);
        lv.setAdapter(timeAdapter);
        lv.setOnItemClickListener(this);

        lv = findViewOf(ListView.class, R.id.rule_specific_datelistview);
        dateAdapter = new DateRangeAdapter(this, lv);
        lv.setAdapter(dateAdapter);
        lv.setOnItemClickListener(this);

        lv = findViewOf(ListView.class, R.id.rule_specific_weekdaylistview);
        weekdayAdapter = new WeekdayAdapter(this, lv);
        lv.setAdapter(weekdayAdapter);
        lv.setOnItemClickListener(this);

        CheckBox cb = findViewOf(CheckBox.class, R.id.rule_specific_weekdaycb);
        cb.setChecked(rule.weekday);
        cb.setOnClickListener(this);
        // Syncs row visibility with the flag; for a rule whose weekday flag is off, this also
        // clears its day flags.
        setWeekdaysEnabled(rule.weekday);

        // Must follow the adapter and label setup: through updateRuleRows it can clear time
        // ranges, date ranges, weekdays and maxExecutions, then refresh their adapters and labels.
        // A rule with frequency "once" loses all four here.
        updateFrequencyLabel();
        updateTimesLabel();
        updateMaxExecLabel();
        Log.i("dates", rule.id + " - " + rule.dateRanges.size());
        timeAdapter.refresh();
        dateAdapter.refresh();
        weekdayAdapter.refresh();

        // Must precede updateMessageView, which reads the RuleFormHolder this call stores in the
        // view's tag.
        initMessageView(messageView);
        updateMessageView(messageView);

        findViewOf(View.class, R.id.addrule_add).setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.nothing, R.anim.act_slide_out);
    }

    @Override
    protected void onDestroy() {
        // Closes any open ChoiceDialog and frees cached contact photos before the activity goes.
        ChoiceDialog.dismissAll(this);
        cache.clear();
        super.onDestroy();
    }

    /**
     * Applies divider padding and card spacing to the row, then 5 units of vertical padding to
     * each of its children.
     */
    private void styleRow (EasyView<LinearLayout> rowview) {
        rowview.v().setDividerPadding(ViewUtils.scaleByHeight(this, 5));
        ViewSpacing.applyCardSpacing(rowview);
        int childs = rowview.childcount();
        for (int i = 0; i < childs; i++) {
            rowview.child(i).padding(0, 5,0, 5);
        }
    }

    /**
     * Reads the name field, settles the attachment path, runs the checks in order and shows a
     * dialog only for the first one that fails. On success it saves on a background thread; on
     * failure it restores message.
     */
    void saveRule () {
        TextView tv = findViewOf(TextView.class, R.id.addrule_name);
        if (tv != null && tv.getText() != null) {
            rule.name = tv.getText().toString();
        }

        RuleContent content = rule.content;
        String oldCopy = null;
        // For image and sound rules, content.message ends up holding the file path. A newly picked
        // imagePath or soundPath takes priority over the path already stored in message.
        if (content.type != MessageType.TEXT) {
            // Starts from the stored path so that an unchanged attachment is kept when nothing new
            // was picked.
            String path = content.message;
            if (content.type == MessageType.IMAGE) {
                if (content.imagePath != null && !content.imagePath.equals("")) {
                    path = content.imagePath;
                }
            } else {
                if (content.soundPath != null && !content.soundPath.equals("")) {
                    path = content.soundPath;
                }
            }

            // Returns before any copy is made, so nothing needs rolling back here.
            File f = new File(path);
            if (!f.exists()) {
                SchedulerUtils.showDialog(this, content.type == MessageType.IMAGE ? R.string.rule_err_image : R.string.rule_err_sound, -1, null);
                return;
            }

            // A newly picked image is copied into app storage under a name prefixed by the current
            // millis, so later changes to the source file do not affect the rule. The old copy
            // named in message is deleted once the rule passes the checks below. Sounds are not
            // copied.
            if (path.equals(content.imagePath)) {
                // Holds the previous value of message (a prior copy, or empty for a new rule) so
                // it can be deleted on success or restored on failure.
                oldCopy = content.message;
                // For a file photo.jpg picked when the current millis are 1000, the copy is
                // 1000_rule_img_photo.jpg in the app's external files directory.
                File out = new File(getExternalFilesDir(null), String.format("%d_rule_img_%s", System.currentTimeMillis(), f.getName()));
                FileCopier.copyFile(f, out);
                path = out.getAbsolutePath();
            }
            content.message = path;
        }

        // Order matters: message, then name, then receivers, then weekdays; only the first failing
        // check reaches the user.
        if (content.message.equals("")) {
            SchedulerUtils.showDialog(this, R.string.rule_err_msg, -1, null);
        } else if (rule.name.equals("")) {
            SchedulerUtils.showDialog(this, R.string.rule_err_name, -1, null);
        } else if (rule.receivers.isEmpty()) {
            SchedulerUtils.showDialog(this, R.string.rule_err_noreceiver, -1, null);
        } else if (rule.weekday && !rule.monday && !rule.tuesday && !rule.wednesday && !rule.thursday && !rule.friday && !rule.saturday && !rule.sunday) {
            SchedulerUtils.showDialog(this, R.string.rule_err_onlyweekday, -1, null);
        } else {
            // The previous copy is removed only after every check passed and only if it named a
            // file.
            if (oldCopy != null && !oldCopy.isEmpty()) new File(oldCopy).delete();
            rule.timestamp = System.currentTimeMillis();
            // Saving runs off the UI thread; the return skips the rollback below.
            new Thread(new RuleSaveTask(this)).start();
            return;
        }
        // A check failed: the new copy goes, and message names the stored one again.
        if (oldCopy != null) {
            // For a new rule oldCopy is empty, so message goes back to empty as well.
            new File(content.message).delete();
            content.message = oldCopy;
        }
    }

    /**
     * Keeps the row visibility, the checkbox and rule.weekday in step. Turning it off also
     * clears every day flag.
     */
    private void setWeekdaysEnabled (boolean enabled) {
        findViewOf(View.class, R.id.rule_specific_weekdaylistview).setVisibility(enabled ? View.VISIBLE : View.GONE);
        findViewOf(CheckBox.class, R.id.rule_specific_weekdaycb).setChecked(enabled);
        rule.weekday = enabled;
        if (!enabled) clearWeekdays();
        weekdayAdapter.refresh();
    }

    private void clearWeekdays () {
        rule.monday = rule.tuesday = rule.wednesday = rule.thursday = rule.friday = rule.saturday = rule.sunday = false;
    }

    private void clearSpecificTimes () {
        rule.timeRanges = new ArrayList<>();
        timeAdapter.refresh();
    }

    private void clearSpecificDates () {
        rule.dateRanges = new ArrayList<>();
        dateAdapter.refresh();
    }

    private void resetMaxExec () {
        rule.maxExecutions = 0;
        updateMaxExecLabel();
    }

    /**
     * A false flag clears that setting and hides its row; a true flag only shows the row and keeps
     * what the rule holds. Turning weekdays off also unchecks the checkbox through
     * setWeekdaysEnabled.
     */
    private void updateRuleRows (boolean times, boolean dates, boolean weekdays, boolean maxExec) {
        if (!weekdays) setWeekdaysEnabled(false);
        if (!times) clearSpecificTimes();
        if (!dates) clearSpecificDates();
        if (!maxExec) resetMaxExec();
        findViewOf(View.class, R.id.rule_specific_weekdayrow).setVisibility(weekdays ? View.VISIBLE : View.GONE);
        findViewOf(View.class, R.id.rule_specific_timerow).setVisibility(times ? View.VISIBLE : View.GONE);
        findViewOf(View.class, R.id.rule_specific_daterow).setVisibility(dates ? View.VISIBLE : View.GONE);
        findViewOf(View.class, R.id.addrule_maxexecrow).setVisibility(maxExec ? View.VISIBLE : View.GONE);
    }

    private void showContactsDialog () {
        // Opens with the current receivers; the result comes back through onSelected.
        new ContactPickerDialog(this, cache, rule.receivers).setListener(this).show();
    }

    private void showDatePicker () {
        // Picker arguments are year, month, day, the reverse of date's day, month, year
        // layout.
        new DatePickerDialog(this, this, DIALOG_DATE_START, rule.date[2], rule.date[1], rule.date[0]).show();
    }

    private void showTimePicker () {
        // Seeded with the rule's send time; the result arrives in onTimeSet under
        // DIALOG_TIME_START.
        new TimePickerDialog(this, this, DIALOG_TIME_START, rule.time[0], rule.time[1]).show();
    }

    private void showFromTimePicker () {
        // First of two picks for a time range, titled "from"; onTimeSet sees fromHour as -1 and
        // opens the "to" picker.
        new TimePickerDialog(this, this, DIALOG_TIME_END, rule.time[0], rule.time[1]).setTitleRes(R.string.from).show();
    }

    private void showFromDatePicker () {
        // First of two picks for a date range, titled "from"; onDateSet sees fromYear as -1 and
        // opens the "to" picker.
        new DatePickerDialog(this, this, DIALOG_DATE_END, rule.date[2], rule.date[1], rule.date[0]).setTitleRes(R.string.from).show();
    }

    private void deleteMessage (View v) {}

    private void pickAudio (View v) {
        // Unboxes the lv_position tag that updateMessageView sets, so the view must have gone
        // through it first.
        selectedPosition = (int)v.getTag(R.id.lv_position);
        // The chosen file comes back in onActivityResult under REQUEST_PICK_AUDIO.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        startActivityForResult(intent, REQUEST_PICK_AUDIO);
    }

    private void pickImage (View v) {
        selectedPosition = (int)v.getTag(R.id.lv_position);
        // The chosen image comes back in onActivityResult under REQUEST_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    private void showAttachmentTypeDialog (View v) {
        selectedPosition = (int)v.getTag(R.id.lv_position);
        // Preselects the current type by ordinal, so the atype array must list items in
        // MessageType order; picker type 2 routes the tap to the case 2 branch of the dialog
        // onClick.
        new DialogBuilder(this).setItemsRes(R.array.atype, rule.content.type.ordinal(), this).setPickerType(2).getDialog().show();
    }

    private void showTimesDialog () {
        // The chosen count arrives in onValueChanged.
        new TimesSeekerPopup(this, rule.timesSend, this).show();
    }

    private void showMaxExecDialog () {
        // The entered number comes back through onClick as which, under the DIALOG_MAX_EXEC picker
        // type.
        new NumberInputDialog(this, rule.maxExecutions).setOnDoneListener(this).setPickerType(DIALOG_MAX_EXEC).show();
    }

    private void showFrequencyDialog () {
        RelativeLayout layout = (RelativeLayout)getLayoutInflater().inflate(R.layout.freq_amount, null);
        if (layout != null) {
            new EasyView<>(layout).padding(10, 5, 10, 5);
            // Child 1 of freq_amount is seeded here, while onClick reads back the view with id
            // freq_steps, so both must be the same EditText for the amount to carry over.
            EditText steps = (EditText)layout.getChildAt(1);
            if (steps != null) {
                steps.setText(String.valueOf(rule.frequencyAmount));
                // Item taps have no listener; only the OK button calls onClick, which reads the
                // selected index and the steps field together.
                new DialogBuilder(this).setItemsRes(R.array.afreq, rule.frequency.ordinal(), null)
                        .create()
                        .setCustomView(layout)
                        .setPositiveButton(android.R.string.ok, this)
                        .setPickerType(1)
                        .getDialog()
                        .show();
            }
        }
    }

    private void bindTextMessage (View v) {
        v.getTag(R.id.lv_position);
        RuleFormHolder holder = (RuleFormHolder)v.getTag();
        RuleContent item = rule.content;

        holder.messageInput.setText(item.message);
    }

    private void bindImageMessage (View v) {
        v.getTag(R.id.lv_position);
        RuleFormHolder holder = (RuleFormHolder)v.getTag();
        RuleContent item = rule.content;

        // Same priority as saveRule: a newly picked imagePath wins over the stored copy named in
        // message.
        String path = item.message;
        if (item.imagePath != null && !item.imagePath.equals("")) path = item.imagePath;
        final File f = new File(path);
        if (!f.exists()) {
            // Clears any earlier thumbnail when the file is gone.
            holder.imageView.setImageBitmap(null);
        } else {
            // Called on the UI thread, so runOnUiThread runs the task at once rather than posting
            // it.
            runOnUiThread(new ThumbnailTask(this, f, holder));
        }
    }

    private void bindSoundMessage (View v) {
        v.getTag(R.id.lv_position);
        RuleFormHolder holder = (RuleFormHolder)v.getTag();
        RuleContent item = rule.content;

        // Cleared first so a missing file leaves the label blank rather than showing an old name.
        holder.soundView.setText("");
        String path = item.message;
        if (item.soundPath != null && !item.soundPath.equals("")) path = item.soundPath;
        final File f = new File(path);
        if (f.exists())
            runOnUiThread(new FileNameLabelUpdater(this, holder, f));
    }

    /**
     * Shows exactly one of the text, image and sound containers for content.type. For any non-text
     * type, the MMS notice appears when a receiver uses SMS, and for sound a second notice appears
     * when a receiver uses the VIBER messenger value.
     */
    private void bindMessageType (View v) {
        v.getTag(R.id.lv_position);
        RuleFormHolder holder = (RuleFormHolder)v.getTag();
        RuleContent item = rule.content;

        if (item.type == MessageType.TEXT) {
            holder.typeView.setText(R.string.rule_type_text);
            holder.messageContainer.setVisibility(View.VISIBLE);
            holder.imageContainer.setVisibility(View.GONE);
            holder.soundContainer.setVisibility(View.GONE);
            holder.mmsNotSupportedView.setVisibility(View.GONE);
            holder.viberNotSupportedView.setVisibility(View.GONE);
            bindTextMessage(v);
        } else {
            holder.messageContainer.setVisibility(View.GONE);
            holder.mmsNotSupportedView.setVisibility(View.GONE);
            holder.viberNotSupportedView.setVisibility(View.GONE);
            if (rule.receivers.containsValue(Messenger.SMS)) holder.mmsNotSupportedView.setVisibility(View.VISIBLE);
            if (item.type == MessageType.IMAGE) {
                holder.typeView.setText(R.string.rule_type_image);
                holder.imageContainer.setVisibility(View.VISIBLE);
                holder.soundContainer.setVisibility(View.GONE);
                bindImageMessage(v);
            } else {
                holder.typeView.setText(R.string.rule_type_sound);
                holder.soundContainer.setVisibility(View.VISIBLE);
                holder.imageContainer.setVisibility(View.GONE);
                if (rule.receivers.containsValue(Messenger.VIBER)) holder.viberNotSupportedView.setVisibility(View.VISIBLE);
                bindSoundMessage(v);
            }
        }
    }

    private void updateDateTimeLabels () {
        // Only the hour and minute matter, since the time format ignores the date; {14, 5} prints
        // as 2:05 PM or 14:05 depending on the device's 24-hour setting.
        String timeStr = DateFormat.getTimeFormat(this).format(new Date(new GregorianCalendar(0, 0, 0, rule.time[0], rule.time[1]).getTimeInMillis()));
        // Month is passed still 0-based, as GregorianCalendar expects, so date {5, 0, Y} shows 5
        // January of year Y.
        String dateStr = DateFormat.getDateFormat(this).format(new Date(new GregorianCalendar(rule.date[2], rule.date[1], rule.date[0]).getTimeInMillis()));
        timeTv.setText(timeStr);
        dateTv.setText(dateStr);
    }

    private void updateMaxExecLabel () {
        // Zero stands for no limit and shows the R.string.unendlich text instead of a number.
        maxExecTv.setText(rule.maxExecutions == 0 ? getString(R.string.unendlich) : String.valueOf(rule.maxExecutions));
    }

    private void updateTimesLabel () {
        timesTv.setText(String.valueOf(rule.timesSend));
    }

    private void updateFrequencyLabel () {
        String steps = "";
        // The count is printed only above 1: amount 3 puts "3" into the template, while amount 1
        // leaves it out.
        if (rule.frequencyAmount > 1) steps = String.valueOf(rule.frequencyAmount);
        int template = -1;
        // ordinals: once, every minute, hourly, daily, weekly, monthly, annually
        switch (rule.frequency.ordinal()) {
            // "Once" forces an amount of 1 and hides and clears all four optional rows.
            case 0:
                rule.frequencyAmount = 1;
                steps = "";
                template = R.plurals.rule_freq_once;
                updateRuleRows(false, false, false, false);
                break;
            case 1:
                template = R.plurals.rule_freq_everymin;
                updateRuleRows(true, true, true, true);
                break;
            case 2:
                template = R.plurals.rule_freq_hourly;
                updateRuleRows(true, true, true, true);
                break;
            case 3:
                template = R.plurals.rule_freq_daily;
                // Daily hides and clears time ranges but keeps dates, weekdays and the execution
                // limit.
                updateRuleRows(false, true, true, true);
                break;
            case 4:
                template = R.plurals.rule_freq_weekly;
                // Weekly, monthly and annual rules keep only date ranges and the execution limit.
                updateRuleRows(false, true, false, true);
                break;
            case 5:
                template = R.plurals.rule_freq_monthly;
                updateRuleRows(false, true, false, true);
                break;
            case 6:
                template = R.plurals.rule_freq_annually;
                updateRuleRows(false, true, false, true);
                break;
        }
        // The amount picks the plural form and steps fills %s; daily with amount 2 takes the
        // quantity-2 form with "2" inserted.
        if (template != -1) freqTv.setText(String.format(getResources().getQuantityString(template, rule.frequencyAmount), steps));
    }

    @Override
    public void onTimeSet(int id, int fromHour, int fromMinute, int hour, int minute) {
        switch (id) {
            case DIALOG_TIME_START:
                rule.time[0] = hour;
                rule.time[1] = minute;
                updateDateTimeLabels();
                break;
            case DIALOG_TIME_END:
                // -1 means only the start of the range was picked so far
                if (fromHour == -1) {
                    // setPickerTag carries the first pick, so the second callback receives it as
                    // fromHour and fromMinute; the "to" picker starts at the chosen start time.
                    new TimePickerDialog(this, this, DIALOG_TIME_END, hour, minute).setPickerTag(hour, minute).setTitleRes(R.string.to).show();
                } else {
                    // Stored as {fromHour, fromMinute, hour, minute}; 9:00 to 17:30 becomes {9, 0,
                    // 17, 30}.
                    rule.timeRanges.add(new int[]{fromHour, fromMinute, hour, minute});
                    timeAdapter.refresh();
                }
                break;
        }
    }

    @Override
    public void onDateSet(int id, int fromYear, int fromMonth, int fromDay, int year, int month, int day) {
        switch (id) {
            case DIALOG_DATE_START:
                rule.date[0] = day;
                rule.date[1] = month;
                rule.date[2] = year;
                updateDateTimeLabels();
                break;
            case DIALOG_DATE_END:
                // -1 means only the start of the range was picked so far
                if (fromYear == -1) {
                    new DatePickerDialog(this, this, DIALOG_DATE_END, year, month, day).setPickerTag(year, month, day).setTitleRes(R.string.to).show();
                } else {
                    // Both ends use rule.date's layout of day, month, year; 1–3 March of year Y
                    // becomes {1, 2, Y, 3, 2, Y}.
                    rule.dateRanges.add(new int[]{fromDay, fromMonth, fromYear, day, month, year});
                    dateAdapter.refresh();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            // Message-form controls carry the form view as their tag, set in initMessageView, and
            // it is passed on to the pick and type handlers.
            switch (view.getId()) {
                case R.id.addrule_add: saveRule(); break;
                case R.id.addrule_contacts_title: showContactsDialog(); break;
                case R.id.addrule_daterow: showDatePicker(); break;
                case R.id.addrule_timerow: showTimePicker(); break;
                case R.id.addrule_timesrow: showTimesDialog(); break;
                case R.id.addrule_maxexecrow: showMaxExecDialog(); break;
                case R.id.addrule_freqrow: showFrequencyDialog(); break;
                case R.id.rule_specific_timerow: showFromTimePicker(); break;
                case R.id.rule_specific_daterow: showFromDatePicker(); break;
                case R.id.rule_specific_weekdaycb: setWeekdaysEnabled(((CheckBox)view).isChecked()); break;
                case R.id.addrule_img_container: pickImage((View)view.getTag()); break;
                case R.id.addrule_sound_container: pickAudio((View)view.getTag()); break;
                case R.id.addrule_type: showAttachmentTypeDialog((View)view.getTag()); break;
                case R.id.addrule_delete_msg: view.getTag(); break;
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ChoiceDialog cd = (ChoiceDialog)dialog;
        if (cd != null) {
            // The picker type set when the dialog was built chooses the branch: 1 is frequency, 2
            // is attachment type.
            switch (cd.getPickerType()) {
                case 1:
                    // An out-of-range index keeps the current frequency but still applies the
                    // amount below.
                    if (cd.getSelectedIndex() >= 0 && cd.getSelectedIndex() < Frequency.values().length) {
                        rule.frequency = Frequency.values()[cd.getSelectedIndex()];
                    }
                    EditText steps = cd.findViewOf(EditText.class, R.id.freq_steps);
                    if (steps != null) {
                        int current = 1;
                        try {
                            // Empty or non-numeric text leaves 1; below, 0 or -4 is raised to 1,
                            // so the amount is always at least 1.
                            if (steps.getText() != null) current = Integer.parseInt(steps.getText().toString());
                        } catch (NumberFormatException e) {}
                        if (current < 1) current = 1;
                        rule.frequencyAmount = current;
                        updateFrequencyLabel();
                    }
                    break;
                case 2:
                    // which is the tapped item index; an out-of-range value leaves the type as it
                    // was.
                    if (which >= 0 && which < MessageType.values().length) {
                        rule.content.type = MessageType.values()[which];
                    }
                    updateMessageView(messageView);
                    break;
                case DIALOG_MAX_EXEC:
                    // Here which carries the number entered in NumberInputDialog, with 0 meaning
                    // unlimited.
                    rule.maxExecutions = which;
                    updateMaxExecLabel();
                    break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on a time or date range removes that range; a tap on a weekday toggles that day.
        switch (parent.getId()) {
            case R.id.rule_specific_timelistview: timeAdapter.removeRow(position); break;
            case R.id.rule_specific_datelistview: dateAdapter.removeRow(position); break;
            case R.id.rule_specific_weekdaylistview: weekdayAdapter.toggleDay(position); break;
        }
    }

    @Override
    public void onValueChanged(int value) {
        rule.timesSend = value;
        updateTimesLabel();
    }

    @Override
    public void onSelected(MultiMap<String, Messenger> selection) {
        // The message form is re-bound because its MMS and sound notices depend on the receivers.
        rule.receivers = selection;
        contactAdapter.refresh();
        updateMessageView(messageView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data change nothing.
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    try {
                        Uri url = data.getData();
                        if (url != null) {
                            // Goes into imagePath, not message, so saveRule will copy the file; if
                            // resolving the path throws, the error is printed and the content
                            // stays unchanged.
                            rule.content.imagePath = BitmapUtils.getPathFromUri(this, url);
                            updateMessageView(messageView);
                        }
                    } catch (Exception e) { e.printStackTrace(); }
                    break;
                case REQUEST_PICK_AUDIO:
                    try {
                        Uri url = data.getData();
                        if (url != null) {
                            // Sound paths are saved as they are, without a copy.
                            rule.content.soundPath = BitmapUtils.getPathFromUri(this, url);
                            updateMessageView(messageView);
                        }
                    } catch (Exception e) { e.printStackTrace(); }
                    break;
            }
        }
    }

    /**
     * Builds the holder once and gives each clickable control the form view as its tag, so onClick
     * can hand that view to pickImage, pickAudio or showAttachmentTypeDialog.
     */
    public void initMessageView (View v) {
        RuleFormHolder h = new RuleFormHolder(this);
        h.deleteButton = (ImageView)v.findViewById(R.id.addrule_delete_msg);
        h.typeView = (TextView) v.findViewById(R.id.addrule_type);
        h.messageContainer = v.findViewById(R.id.addrule_msg_container);
        h.imageContainer = v.findViewById(R.id.addrule_img_container);
        h.soundContainer = v.findViewById(R.id.addrule_sound_container);
        h.messageInput = (EditText)v.findViewById(R.id.addrule_msg);
        h.imageView = (ImageView)v.findViewById(R.id.addrule_img);
        h.soundView = (TextView)v.findViewById(R.id.addrule_sound);
        h.mmsNotSupportedView = (TextView)v.findViewById(R.id.addrule_mms_notsupported);
        h.viberNotSupportedView = (TextView)v.findViewById(R.id.addrule_sound_viber_notsupported);
        v.setTag(h);

        h.deleteButton.setOnClickListener(this);
        h.deleteButton.setTag(v);
        h.typeView.setOnClickListener(this);
        h.typeView.setTag(v);
        h.imageContainer.setOnClickListener(this);
        h.imageContainer.setTag(v);
        h.soundContainer.setOnClickListener(this);
        h.soundContainer.setTag(v);

        MessageTextWatcher watcher = new MessageTextWatcher(this);
        h.messageInput.addTextChangedListener(watcher);
        // Kept in the input's tag so updateMessageView can find the same watcher and set its
        // position.
        h.messageInput.setTag(watcher);
        h.imageView.setTag("");
    }

    public void updateMessageView (View v) {
        // There is only one message, so the position is always 0.
        int position = 0;
        v.setTag(R.id.lv_position, position);

        RuleFormHolder h = (RuleFormHolder)v.getTag();
        MessageTextWatcher watcher = (MessageTextWatcher)h.messageInput.getTag();
        watcher.setPosition(position);

        h.deleteButton.setVisibility(View.VISIBLE);
        h.deleteButton.setVisibility(View.GONE);

        bindMessageType(v);
    }
}
