/*
 * Stores scheduled message rules and a log of sent messages in one SQLite database, reached
 * through a single shared instance. A rule is one row in rules plus child rows in receivers,
 * timerange, daterange and messages, all linked to it by _rule_id. History rows link their
 * receivers through _history_id in the same receivers table. Reads build a Rule from the rules
 * cursor and four child cursors. Writes store the rules row first, then delete and rewrite each
 * child table for that rule id. Each query or update method opens the database through
 * createTableIfMissing and closes it in finally, and the constructor runs the schema upgrades
 * once, driven by a stored version number.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.lib.core.Prefs;
import s.lib.core.database.ContentBuilder;
import s.lib.core.database.DbHelper;

/**
 * Instances come only from getInstance, and the private constructor also runs the schema upgrades,
 * so the first getInstance call pays for any migration.
 */
public class RuleDatabase {

    private final static String DATABASE_NAME = "rules.db";
    private final static String RULES_TABLE = "rules";
    private final static String RECEIVERS_TABLE = "receivers";
    private final static String TIMERANGE_TABLE = "timerange";
    private final static String HISTORY_TABLE = "history";
    private final static String DATERANGE_TABLE = "daterange";
    private final static String MESSAGES_TABLE = "messages";

    /**
     * _id is the autoincrement key of every table here, and the readers sort by it to list newest
     * rows first.
     */
    public final static String ID_COLUMN = "_id";
    /**
     * Written as a boolean through ContentBuilder and matched against DbHelper.toBitString(true)
     * when getRules filters for active rules.
     */
    public final static String ACTIVE_COLUMN = "bActive";
    private final static String NAME_COLUMN = "strName";
    private final static String MESSAGE_COLUMN = "strMsg";
    private final static String HOUR_COLUMN = "nHour";
    private final static String MINUTE_COLUMN = "nMin";
    private final static String START_HOUR_COLUMN = "nHour0";
    private final static String START_MINUTE_COLUMN = "nMin0";
    private final static String END_HOUR_COLUMN = "nHour1";
    private final static String END_MINUTE_COLUMN = "nMin1";
    private final static String DAY_COLUMN = "nDay";
    private final static String START_DAY_COLUMN = "nDay0";
    private final static String START_MONTH_COLUMN = "nMonth0";
    private final static String START_YEAR_COLUMN = "nYear0";
    private final static String END_DAY_COLUMN = "nDay1";
    private final static String END_MONTH_COLUMN = "nMonth1";
    private final static String END_YEAR_COLUMN = "nYear1";
    private final static String MONTH_COLUMN = "nMonth";
    private final static String YEAR_COLUMN = "nYear";
    private final static String WEEKDAY_COLUMN = "bWeekday";
    private final static String FREQUENCY_COLUMN = "nFrequency";
    private final static String FREQUENCY_AMOUNT_COLUMN = "nFrequencyAmount";
    private final static String MONDAY_COLUMN = "bMo";
    private final static String TUESDAY_COLUMN = "bDi";
    private final static String WEDNESDAY_COLUMN = "bMi";
    private final static String THURSDAY_COLUMN = "bDo";
    private final static String FRIDAY_COLUMN = "bFr";
    private final static String SATURDAY_COLUMN = "bSa";
    private final static String SUNDAY_COLUMN = "bSo";
    private final static String SENT_COLUMN = "nSent";
    /**
     * Same column name as HISTORY_TIMESTAMP_COLUMN, but it lives in the rules table, where it is
     * filled from rule.timestamp.
     */
    private final static String RULE_TIMESTAMP_COLUMN = "lTimestamp";
    private final static String LAST_SENT_COLUMN = "lLastSent";
    /**
     * Links child rows to a rule; in receivers and history it may be null, which marks a row as
     * belonging to a history entry or to an ad-hoc message.
     */
    private final static String RULE_ID_COLUMN = "_rule_id";
    /**
     * Exists only in receivers; rows written by writeHistoryReceivers set it and leave _rule_id
     * null.
     */
    private final static String HISTORY_ID_COLUMN = "_history_id";
    /**
     * Holds System.currentTimeMillis() at the moment insertHistory runs.
     */
    private final static String HISTORY_TIMESTAMP_COLUMN = "lTimestamp";
    /**
     * Added by the version 2 upgrade, so receivers written before it read back with code 0.
     */
    private final static String MESSENGER_COLUMN = "nMessenger";
    /**
     * Added to rules by version 3 and created in messages by version 4; in messages it holds a
     * MessageType ordinal.
     */
    private final static String TYPE_COLUMN = "nType";
    /**
     * This and the next two counters exist only after the version 4 upgrade, which gives every
     * existing rule 1, 0 and 0 respectively.
     */
    private final static String TIMES_SEND_COLUMN = "nTimes_Send";
    private final static String EXECUTIONS_COLUMN = "nExecutions";
    private final static String MAX_EXECUTIONS_COLUMN = "nMaxExecutions";
    private final static String JID_COLUMN = "_jid";

    /**
     * Several statements in one string that hold the base layout; later columns come only from the
     * ALTER strings below, so they must not also be added here, or the ALTER would fail on a fresh
     * database with a duplicate column error.
     */
    private final static String CREATE_SCHEMA =
            "CREATE TABLE if not exists  " + DATERANGE_TABLE + " (" +
                    "_id " + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "_rule_id " + " INTEGER NOT NULL," +
                    "nDay0 " + " INTEGER NOT NULL," +
                    "nMonth0 " + " INTEGER NOT NULL," +
                    "nYear0 " + " INTEGER NOT NULL," +
                    "nDay1 " + " INTEGER NOT NULL," +
                    "nMonth1 " + " INTEGER NOT NULL," +
                    "nYear1 " + " INTEGER NOT NULL);" +
            "CREATE TABLE if not exists  " + HISTORY_TABLE + " (" +
                    "_id " + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "_rule_id " + " INTEGER," +
                    "strMsg " + " TEXT," +
                    "lTimestamp" + " INTEGER NOT NULL);" +
            "CREATE TABLE if not exists " + RECEIVERS_TABLE + " (" +
                    ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    RULE_ID_COLUMN + " INTEGER," +
                    HISTORY_ID_COLUMN + " INTEGER," +
                    JID_COLUMN + " TEXT NOT NULL);" +
            "CREATE TABLE if not exists " + RULES_TABLE + " (" +
                    ID_COLUMN + " integer PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    ACTIVE_COLUMN + " INTEGER," +
                    NAME_COLUMN + " text," +
                    MESSAGE_COLUMN + " text," +
                    HOUR_COLUMN + " INTEGER," +
                    MINUTE_COLUMN + " INTEGER," +
                    DAY_COLUMN + " INTEGER," +
                    MONTH_COLUMN + " INTEGER," +
                    YEAR_COLUMN + " INTEGER," +
                    FREQUENCY_COLUMN + " INTEGER," +
                    FREQUENCY_AMOUNT_COLUMN + " INTEGER," +
                    WEEKDAY_COLUMN + " INTEGER," +
                    MONDAY_COLUMN + " INTEGER," +
                    TUESDAY_COLUMN + " INTEGER," +
                    WEDNESDAY_COLUMN + " INTEGER," +
                    THURSDAY_COLUMN + " INTEGER," +
                    FRIDAY_COLUMN + " INTEGER," +
                    SATURDAY_COLUMN + " INTEGER," +
                    SUNDAY_COLUMN + " INTEGER, " +
                    SENT_COLUMN + " integer, " +
                    RULE_TIMESTAMP_COLUMN + " integer, " +
                    LAST_SENT_COLUMN + " integer" +
                    ");" +
            "CREATE TABLE if not exists " + TIMERANGE_TABLE + " (" +
                    ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    RULE_ID_COLUMN + "  INTEGER NOT NULL," +
                    START_HOUR_COLUMN + " INTEGER NOT NULL," +
                    START_MINUTE_COLUMN + " INTEGER NOT NULL," +
                    END_HOUR_COLUMN + " INTEGER NOT NULL," +
                    END_MINUTE_COLUMN + " INTEGER NOT NULL);";
    /**
     * Existing receiver rows get messenger code 0 through the column default.
     */
    private final static String ALTER_RECEIVERS_MESSENGER =
            "ALTER TABLE " + RECEIVERS_TABLE + " ADD COLUMN " + MESSENGER_COLUMN + " INTEGER NOT NULL DEFAULT 0;";
    private final static String ALTER_RULES_TYPE =
            "ALTER TABLE " + RULES_TABLE + " ADD COLUMN " + TYPE_COLUMN + " INTEGER NOT NULL DEFAULT 0;";
    /**
     * Three column additions plus the messages table in one string, run as a single upgrade step;
     * the messages table exists only from this step on.
     */
    private final static String ALTER_RULES_SEND_COUNTS =
            "ALTER TABLE " + RULES_TABLE + " ADD COLUMN " + TIMES_SEND_COLUMN + " INTEGER NOT NULL DEFAULT 1;" +
            "ALTER TABLE " + RULES_TABLE + " ADD COLUMN " + EXECUTIONS_COLUMN + " INTEGER NOT NULL DEFAULT 0;" +
            "ALTER TABLE " + RULES_TABLE + " ADD COLUMN " + MAX_EXECUTIONS_COLUMN + " INTEGER NOT NULL DEFAULT 0;" +
            "CREATE TABLE if not exists " + MESSAGES_TABLE + " (" +
                ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                RULE_ID_COLUMN + " INTEGER NOT NULL," +
                TYPE_COLUMN + " INTEGER NOT NULL DEFAULT 0," +
                MESSAGE_COLUMN + " text NOT NULL);";

    /**
     * Built lazily by getInstance and kept for the life of the process.
     */
    private static RuleDatabase instance = null;

    /**
     * Every method passes through this one helper, and each method closes it when finished.
     */
    private DbHelper database = null;
    /**
     * Static and taken only around the upgrade work in the constructor; the data methods rely on
     * synchronized on the instance instead.
     */
    private final static Lock lock = new ReentrantLock();

    private RuleDatabase(Context context) {
        this.database = new DbHelper(context, DATABASE_NAME);
        lock.lock();
        // schema upgrades, tracked by the "dbv" preference
        int dbVersion = Prefs.getInstance(context).getInt("dbv");
        try {
            // The stored version moves forward only after a step's SQL has returned, so a
            // SQLiteException leaves dbv unchanged and that step runs again on the next start.
            // Example: with dbv 2 the first block is skipped and the version 3 and 4 blocks both
            // run.
            if (dbVersion < 2) {
                // On a fresh database createTableIfMissing builds the base tables first, so the
                // ALTER that follows finds the receivers table.
                this.database.createTableIfMissing(RULES_TABLE, CREATE_SCHEMA)
                        .executeSql(RuleDatabase.ALTER_RECEIVERS_MESSENGER)
                        .close();
                Prefs.getInstance(context).putInt("dbv", 2);
            }
            if (dbVersion < 3) {
                this.database.createTableIfMissing(RULES_TABLE, CREATE_SCHEMA)
                        .executeSql(RuleDatabase.ALTER_RULES_TYPE)
                        .close();
                Prefs.getInstance(context).putInt("dbv", 3);
            }
            // Version 4 adds the send counters and the messages table, then copies each rule's
            // text and type into that table. migrateMessages needs the nType column from version 3
            // and the messages table created just above, so it must stay after both. "dbv4msg"
            // keeps the copy due until it has run, so a failed copy runs again on the next start.
            if (dbVersion < 4) {
                this.database.createTableIfMissing(RULES_TABLE, CREATE_SCHEMA)
                        .executeSql(RuleDatabase.ALTER_RULES_SEND_COUNTS)
                        .close();
                // The copy flag is set together with the version, so the copy below stays due even
                // when this start ends before it.
                Prefs.getInstance(context).putBoolean("dbv4msg", true).putInt("dbv", 4);
            }
            if (Prefs.getInstance(context).getBoolean("dbv4msg")) {
                migrateMessages();
                Prefs.getInstance(context).putBoolean("dbv4msg", false);
            }
        } catch (SQLiteException sqLiteException) {
            sqLiteException.printStackTrace();
        }
        lock.unlock();
    }

    /**
     * Synchronized on the class so that two threads cannot both see null and build two instances;
     * only the context of the first call is used.
     */
    public static synchronized RuleDatabase getInstance(Context context) {
        if(instance == null) {
            instance = new RuleDatabase(context);
        }
        return instance;
    }

    /**
     * Copies each rule's id, nType and strMsg into the messages table, one row per rule, so that
     * readRule can find each rule's content there. The database is closed in finally like every
     * other operation.
     */
    private void migrateMessages() {
        Cursor cursor = null;
        try {
            cursor = this.database.createTableIfMissing(RULES_TABLE, CREATE_SCHEMA)
                    .query("SELECT " + ID_COLUMN + ", " + TYPE_COLUMN + ", " + MESSAGE_COLUMN + " FROM rules ORDER BY " + ACTIVE_COLUMN + " DESC, " + ID_COLUMN + " DESC");
            if (cursor.moveToFirst()) {
                do {
                    // The id is stored in messages as _rule_id, which keeps the copied content
                    // tied to its rule.
                    long id = cursor.getLong(cursor.getColumnIndex(ID_COLUMN));
                    String message = cursor.getString(cursor.getColumnIndex(MESSAGE_COLUMN));
                    int type = cursor.getInt(cursor.getColumnIndex(TYPE_COLUMN));
                    this.database.insert(MESSAGES_TABLE, new ContentBuilder()
                            .put(RULE_ID_COLUMN, id)
                            .put(MESSAGE_COLUMN, message)
                            .put(TYPE_COLUMN, type)
                    );
                } while (cursor.moveToNext());
            }
        } finally {
            if(cursor != null)
                cursor.close();
            this.database.close();
        }
    }

    /**
     * Returns active and inactive rules alike.
     */
    public ArrayList<Rule> getRules() {
        return getRules(false);
    }

    /**
     * Active rules sort before inactive ones, and within each group the higher, newer _id comes
     * first.
     */
    public synchronized ArrayList<Rule> getRules(boolean activeOnly) {
        ArrayList<Rule> rules = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = this.database.createTableIfMissing(RULES_TABLE, CREATE_SCHEMA)
                    .query("SELECT * FROM " + RULES_TABLE + (activeOnly ? " WHERE " + ACTIVE_COLUMN + "=" + DbHelper.toBitString(true) : "") + " ORDER BY " + ACTIVE_COLUMN + " DESC, " + ID_COLUMN + " DESC");
            if (cursor.moveToFirst()) {
                do {
                    // Read as a string because it is spliced straight into the four child queries.
                    String id = cursor.getString(cursor.getColumnIndex(ID_COLUMN));
                    // Four child queries run for each rule, so loading N rules costs 4N+1 queries.
                    Cursor receiversCursor = this.database.query("SELECT * FROM " + RECEIVERS_TABLE + " WHERE " + RULE_ID_COLUMN + "=" + id);
                    Cursor timeRangeCursor = this.database.query("SELECT * FROM " + TIMERANGE_TABLE + " WHERE " + RULE_ID_COLUMN + "=" + id);
                    Cursor dateRangeCursor = this.database.query("SELECT * FROM " + DATERANGE_TABLE + " WHERE " + RULE_ID_COLUMN + "=" + id);
                    Cursor messagesCursor = this.database.query("SELECT * FROM " + MESSAGES_TABLE + " WHERE " + RULE_ID_COLUMN + "=" + id);
                    // readRule reads the row the outer cursor is on and walks each child cursor
                    // from its first row.
                    rules.add(readRule(cursor, receiversCursor, timeRangeCursor, dateRangeCursor, messagesCursor));
                    // Child cursors are closed for each rule inside the loop, so only the outer
                    // cursor stays open across iterations.
                    receiversCursor.close();
                    timeRangeCursor.close();
                    dateRangeCursor.close();
                    messagesCursor.close();
                } while (cursor.moveToNext());
            }
        } finally {
            if(cursor != null)
                cursor.close();
            this.database.close();
        }
        return rules;
    }

    /**
     * Builds a Rule from the current rules row and the four child cursors, without moving the
     * rules cursor. Empty child cursors leave the matching lists empty.
     */
    private Rule readRule(Cursor cursor, Cursor receiversCursor, Cursor timeRangeCursor, Cursor dateRangeCursor, Cursor messagesCursor) {
        Rule rule = new Rule();
        rule.id = cursor.getLong(cursor.getColumnIndex(ID_COLUMN));
        rule.sent = cursor.getLong(cursor.getColumnIndex(SENT_COLUMN));
        rule.timestamp = cursor.getLong(cursor.getColumnIndex(RULE_TIMESTAMP_COLUMN));
        rule.lastSent = cursor.getLong(cursor.getColumnIndex(LAST_SENT_COLUMN));
        // These three counters come from the version 4 columns, so this read needs that upgrade to
        // have run.
        rule.timesSend = cursor.getInt(cursor.getColumnIndex(TIMES_SEND_COLUMN));
        rule.executions = cursor.getInt(cursor.getColumnIndex(EXECUTIONS_COLUMN));
        rule.maxExecutions = cursor.getInt(cursor.getColumnIndex(MAX_EXECUTIONS_COLUMN));
        rule.enabled = DbHelper.getBooleanColumn(cursor, ACTIVE_COLUMN);
        rule.name = cursor.getString(cursor.getColumnIndex(NAME_COLUMN));
        // A MultiMap, so one jid can hold several messengers, one for each receivers row.
        rule.receivers = new MultiMap<String, Messenger>();
        if(receiversCursor.moveToFirst()) {
            do {
                rule.receivers.put(receiversCursor.getString(receiversCursor.getColumnIndex(JID_COLUMN)),
                        Messenger.fromCode(receiversCursor.getInt(receiversCursor.getColumnIndex(MESSENGER_COLUMN))));
            } while (receiversCursor.moveToNext());
        }
        // The stored value is an ordinal written by toValues, so it indexes Frequency.values()
        // directly. Example: stored 2 selects the third constant. Reordering the enum changes the
        // meaning of saved rules, and a value out of range throws.
        rule.frequency = Frequency.values()[cursor.getInt(cursor.getColumnIndex(FREQUENCY_COLUMN))];
        rule.frequencyAmount = cursor.getInt(cursor.getColumnIndex(FREQUENCY_AMOUNT_COLUMN));
        // Layout is [hour, minute]; the date below is [day, month, year]. Both match the indexes
        // toValues writes.
        rule.time = new int[] {
                cursor.getInt(cursor.getColumnIndex(HOUR_COLUMN)),
                cursor.getInt(cursor.getColumnIndex(MINUTE_COLUMN))
        };
        rule.date = new int[] {
                cursor.getInt(cursor.getColumnIndex(DAY_COLUMN)),
                cursor.getInt(cursor.getColumnIndex(MONTH_COLUMN)),
                cursor.getInt(cursor.getColumnIndex(YEAR_COLUMN))
        };
        rule.timeRanges = new ArrayList();
        if(timeRangeCursor.moveToFirst()) {
            do {
                // Each range is [startHour, startMinute, endHour, endMinute], the four-element
                // shape writeTimeRanges requires before it stores a range.
                rule.timeRanges.add(new int[] {
                        timeRangeCursor.getInt(timeRangeCursor.getColumnIndex(START_HOUR_COLUMN)),
                        timeRangeCursor.getInt(timeRangeCursor.getColumnIndex(START_MINUTE_COLUMN)),
                        timeRangeCursor.getInt(timeRangeCursor.getColumnIndex(END_HOUR_COLUMN)),
                        timeRangeCursor.getInt(timeRangeCursor.getColumnIndex(END_MINUTE_COLUMN)),
                });
            }while (timeRangeCursor.moveToNext());
        }
        rule.weekday = DbHelper.getBooleanColumn(cursor, WEEKDAY_COLUMN);
        rule.monday = DbHelper.getBooleanColumn(cursor, MONDAY_COLUMN);
        rule.tuesday = DbHelper.getBooleanColumn(cursor, TUESDAY_COLUMN);
        rule.wednesday = DbHelper.getBooleanColumn(cursor, WEDNESDAY_COLUMN);
        rule.thursday = DbHelper.getBooleanColumn(cursor, THURSDAY_COLUMN);
        rule.friday = DbHelper.getBooleanColumn(cursor, FRIDAY_COLUMN);
        rule.saturday = DbHelper.getBooleanColumn(cursor, SATURDAY_COLUMN);
        rule.sunday = DbHelper.getBooleanColumn(cursor, SUNDAY_COLUMN);
        // Date ranges reuse the same pattern with six values: start day, month and year, then end
        // day, month and year.
        rule.dateRanges = new ArrayList();
        if(dateRangeCursor.moveToFirst()) {
            do {
                rule.dateRanges.add(new int[] {
                        dateRangeCursor.getInt(dateRangeCursor.getColumnIndex(START_DAY_COLUMN)),
                        dateRangeCursor.getInt(dateRangeCursor.getColumnIndex(START_MONTH_COLUMN)),
                        dateRangeCursor.getInt(dateRangeCursor.getColumnIndex(START_YEAR_COLUMN)),
                        dateRangeCursor.getInt(dateRangeCursor.getColumnIndex(END_DAY_COLUMN)),
                        dateRangeCursor.getInt(dateRangeCursor.getColumnIndex(END_MONTH_COLUMN)),
                        dateRangeCursor.getInt(dateRangeCursor.getColumnIndex(END_YEAR_COLUMN)),
                });
            }while (dateRangeCursor.moveToNext());
        }
        // Each row replaces rule.content, so when several rows exist the last one read wins. With
        // no row, content keeps whatever new Rule() gave it.
        if(messagesCursor.moveToFirst()) {
            do {
                // The type column is a MessageType ordinal, so the enum order must stay as it was
                // when the rows were written.
                rule.content = new RuleContent(
                        MessageType.values()[messagesCursor.getInt(messagesCursor.getColumnIndex(TYPE_COLUMN))],
                        messagesCursor.getString(messagesCursor.getColumnIndex(MESSAGE_COLUMN))
                );
            } while (messagesCursor.moveToNext());
        }
        return rule;
    }

    /**
     * Maps the rule onto the rules row without _id, so an insert gets a new autoincrement id and
     * an update keeps the old one. Message text and type are left out because they are stored only
     * through writeMessages. Needs time with at least two entries, date with at least three, and a
     * non-null frequency.
     */
    private ContentBuilder toValues(Rule rule) {
        ContentBuilder contentBuilder = new ContentBuilder()
            .put(SENT_COLUMN, rule.sent)
            .put(RULE_TIMESTAMP_COLUMN, rule.timestamp)
            .put(LAST_SENT_COLUMN, rule.lastSent)
            .put(ACTIVE_COLUMN, rule.enabled)
            .put(TIMES_SEND_COLUMN, rule.timesSend)
            .put(EXECUTIONS_COLUMN, rule.executions)
            .put(MAX_EXECUTIONS_COLUMN, rule.maxExecutions)
            .put(NAME_COLUMN, rule.name)
            .put(FREQUENCY_COLUMN, rule.frequency.ordinal())
            .put(FREQUENCY_AMOUNT_COLUMN, rule.frequencyAmount)
            .put(HOUR_COLUMN, rule.time[0])
            .put(MINUTE_COLUMN, rule.time[1])
            .put(DAY_COLUMN, rule.date[0])
            .put(MONTH_COLUMN, rule.date[1])
            .put(YEAR_COLUMN, rule.date[2])
            .put(WEEKDAY_COLUMN, rule.weekday)
            .put(MONDAY_COLUMN, rule.monday)
            .put(TUESDAY_COLUMN, rule.tuesday)
            .put(WEDNESDAY_COLUMN, rule.wednesday)
            .put(THURSDAY_COLUMN, rule.thursday)
            .put(FRIDAY_COLUMN, rule.friday)
            .put(SATURDAY_COLUMN, rule.saturday)
            .put(SUNDAY_COLUMN, rule.sunday);
        return contentBuilder;
    }

    /**
     * Replaces the stored content of rule.id with at most one row, bound through ? placeholders.
     * Like the other write helpers, it does nothing once the database has been closed, so it only
     * works between createTableIfMissing and close.
     */
    private void writeMessages(Rule rule) {
        if(this.database.isOpen()) {
            // Deleting first makes a save replace the content; when content is null the rule ends
            // up with no messages row.
            this.database.executeSql("DELETE FROM " + MESSAGES_TABLE + " WHERE " + RULE_ID_COLUMN + "=" + String.valueOf(rule.id));
            if(rule.content != null) {
                String query = "";
                ArrayList<Object> arrayList = new ArrayList();
                RuleContent content = rule.content;
                if (content != null) {
                    if(!query.isEmpty()) {
                        this.database.executeSqlWithArgs(query + ";", new Object[][] {arrayList.toArray()});
                        arrayList.clear();
                    }
                    // INSERT ... SELECT with bound values matches the form the range writers use.
                    // The id and ordinal are bound as strings.
                    query = "insert into " + MESSAGES_TABLE + " (" +
                            RULE_ID_COLUMN + "," +
                            MESSAGE_COLUMN + "," +
                            TYPE_COLUMN + ") ";
                    query += " SELECT ?, ?, ?";
                    arrayList.add(String.valueOf(rule.id));
                    arrayList.add(content.message);
                    arrayList.add(String.valueOf(content.type.ordinal()));
                }
                if(!query.equals("")) {
                    this.database.executeSqlWithArgs(query + ";", new Object[][] {arrayList.toArray()});
                }
            }
        }
    }

    /**
     * Rewrites every receiver of rule.id as literal INSERT ... SELECT rows joined by UNION. Each
     * jid and messenger pair becomes one row.
     */
    private void writeReceivers(Rule rule) {
        if(this.database.isOpen()) {
            this.database.executeSql("DELETE FROM " + RECEIVERS_TABLE + " WHERE " + RULE_ID_COLUMN + "=" + String.valueOf(rule.id));
            if(!rule.receivers.isEmpty()) {
                String query = "";
                int offset = 0;
                // entries() maps each jid to its list of messengers, so the inner loop makes one
                // row per messenger.
                for (Map.Entry<String, ArrayList<Messenger>> simpleEntry : rule.receivers.entries()) {
                    for(Messenger messenger : simpleEntry.getValue()) {
                        // Offset 0 opens a statement, offsets 1 to 498 append with UNION, and
                        // offset 499 runs the full 499-row statement and opens the next one. This
                        // keeps each statement under SQLite's default limit of 500 terms in a
                        // compound SELECT.
                        if (offset != 0 && offset % 499 != 0) { // at most 499 rows per insert statement
                            query += " UNION ";
                        } else {
                            if(!query.isEmpty()) {
                                this.database.executeSql(query + ";");
                            }
                            query = "insert into " + RECEIVERS_TABLE + " (" +
                                    RULE_ID_COLUMN + "," +
                                    JID_COLUMN + "," +
                                    MESSENGER_COLUMN + ") ";
                        }
                        // The jid is inlined between double quotes with every embedded double
                        // quote doubled, so a quote inside a jid stays part of the value. UNION
                        // drops identical rows, so a repeated jid and messenger pair is stored
                        // once.
                        query += " SELECT " + String.valueOf(rule.id) + ",\"" + String.valueOf(simpleEntry.getKey()).replace("\"", "\"\"") + "\", " + String.valueOf(messenger.getCode());
                        offset++;
                    }
                }
                // Runs the last, partly filled statement; with offsets 0 to 600, this is the one
                // holding rows 499 to 600.
                if(!query.equals("")) {
                    this.database.executeSql(query + ";");
                }
            }
        }
    }

    /**
     * Same batching as writeReceivers, but rows are keyed by _history_id and leave _rule_id null,
     * which clearHistory depends on to find them.
     */
    private void writeHistoryReceivers(long historyId, MultiMap<String, Messenger> receivers) {
        if(this.database.isOpen()) {
            this.database.executeSql("DELETE FROM " + RECEIVERS_TABLE + " WHERE " + HISTORY_ID_COLUMN + "=" + String.valueOf(historyId));
            // A null or empty map only clears the old rows for this history id.
            if(receivers != null && receivers.size() != 0) {
                String query = "";
                int offset = 0;
                for (Map.Entry<String, ArrayList<Messenger>> simpleEntry : receivers.entries()) {
                    for(Messenger messenger : simpleEntry.getValue()) {
                        if (offset != 0 && offset % 499 != 0) { // at most 499 rows per insert statement
                            query += " UNION ";
                        } else {
                            if(!query.isEmpty()) {
                                this.database.executeSql(query + ";");
                            }
                            query = "insert into " + RECEIVERS_TABLE + " (" +
                                    HISTORY_ID_COLUMN + "," +
                                    JID_COLUMN + "," +
                                    MESSENGER_COLUMN + ") ";
                        }
                        query += " SELECT " + String.valueOf(historyId) + ",\"" + String.valueOf(simpleEntry.getKey()).replace("\"", "\"\"") + "\", " + String.valueOf(messenger.getCode());
                        offset++;
                    }
                }
                if(!query.equals("")) {
                    this.database.executeSql(query + ";");
                }
            }
        }
    }

    /**
     * Same batching as writeReceivers, but the values go into arrayList in placeholder order and
     * are bound rather than inlined.
     */
    private void writeTimeRanges(Rule rule) {
        if(this.database.isOpen()) {
            this.database.executeSql("DELETE FROM " + TIMERANGE_TABLE + " WHERE " + RULE_ID_COLUMN + "=" + String.valueOf(rule.id));
            if(!rule.timeRanges.isEmpty()) {
                String query = "";
                ArrayList<Object> arrayList = new ArrayList();
                int offset = 0;
                for (int[] timeRange : rule.timeRanges) {
                    // Null or wrongly sized entries are skipped and do not advance offset, so they
                    // never open a new statement.
                    if (timeRange != null && timeRange.length == 4) {
                        if (offset != 0 && offset % 499 != 0) { // at most 499 rows per insert statement
                            query += " UNION ";
                        } else {
                            if(!query.isEmpty()) {
                                // The values are cleared after each flush, so the next statement's
                                // first placeholder binds the first value of its own rows.
                                this.database.executeSqlWithArgs(query + ";", new Object[][] {arrayList.toArray()});
                                arrayList.clear();
                            }
                            query = "insert into " + TIMERANGE_TABLE + " (" +
                                    RULE_ID_COLUMN  + "," +
                                    START_HOUR_COLUMN + "," +
                                    START_MINUTE_COLUMN + "," +
                                    END_HOUR_COLUMN + "," +
                                    END_MINUTE_COLUMN + ") ";
                        }
                        query += " SELECT ?, ?, ?, ?, ?";
                        // Order matches the column list: rule id, start hour, start minute, end
                        // hour, end minute.
                        arrayList.add(rule.id);
                        arrayList.add(timeRange[0]);
                        arrayList.add(timeRange[1]);
                        arrayList.add(timeRange[2]);
                        arrayList.add(timeRange[3]);
                        offset++;
                    }
                }
                if(!query.equals("")) {
                    this.database.executeSqlWithArgs(query + ";", new Object[][] {arrayList.toArray()});
                }
            }
        }
    }

    /**
     * Same as writeTimeRanges, with six-value entries and seven placeholders per row.
     */
    private void writeDateRanges(Rule rule) {
        if(this.database.isOpen()) {
            this.database.executeSql("DELETE FROM " + DATERANGE_TABLE + " WHERE " + RULE_ID_COLUMN + "=" + String.valueOf(rule.id));
            if(!rule.dateRanges.isEmpty()) {
                String query = "";
                ArrayList<Object> arrayList = new ArrayList();
                int offset = 0;
                for (int[] dateRange : rule.dateRanges) {
                    // Entries must hold exactly day, month and year for the start, then for the
                    // end; any other length is skipped.
                    if (dateRange != null && dateRange.length == 6) {
                        if (offset != 0 && offset % 499 != 0) { // at most 499 rows per insert statement
                            query += " UNION ";
                        } else {
                            if(!query.isEmpty()) {
                                this.database.executeSqlWithArgs(query + ";", new Object[][] {arrayList.toArray()});
                                arrayList.clear();
                            }
                            query = "insert into " + DATERANGE_TABLE + " (" +
                                    RULE_ID_COLUMN  + "," +
                                    START_DAY_COLUMN + "," +
                                    START_MONTH_COLUMN + "," +
                                    START_YEAR_COLUMN + "," +
                                    END_DAY_COLUMN + "," +
                                    END_MONTH_COLUMN + "," +
                                    END_YEAR_COLUMN + ") ";
                        }
                        query += " SELECT ?, ?, ?, ?, ?, ?, ?";
                        arrayList.add(rule.id);
                        arrayList.add(dateRange[0]);
                        arrayList.add(dateRange[1]);
                        arrayList.add(dateRange[2]);
                        arrayList.add(dateRange[3]);
                        arrayList.add(dateRange[4]);
                        arrayList.add(dateRange[5]);
                        offset++;
                    }
                }
                if(!query.equals("")) {
                    this.database.executeSqlWithArgs(query + ";", new Object[][] {arrayList.toArray()});
                }
            }
        }
    }

    public Rule getRule(long ruleId) {
        return getRule(ruleId, false);
    }

    /**
     * Never returns null. A missing id yields a blank new Rule(), so callers must check its fields
     * rather than compare the result with null.
     */
    public synchronized Rule getRule(long ruleId, boolean activeOnly) {
        Rule rule = null;
        Cursor cursor = null;
        Cursor receiversCursor = null;
        Cursor timeRangeCursor = null;
        Cursor dateRangeCursor = null;
        Cursor messagesCursor = null;
        try {
            // LIMIT 1 stops the query after the single matching primary key row.
            cursor = this.database.createTableIfMissing(RULES_TABLE, CREATE_SCHEMA)
                    .query("SELECT * FROM " + RULES_TABLE + " WHERE " +
                            ID_COLUMN + " = " + String.valueOf(ruleId) +
                            " LIMIT 1");
            if(cursor.moveToFirst()) {
                String id = cursor.getString(cursor.getColumnIndex(ID_COLUMN));
                receiversCursor = this.database.query("SELECT * FROM " + RECEIVERS_TABLE + " WHERE " + RULE_ID_COLUMN + "=" + id);
                timeRangeCursor = this.database.query("SELECT * FROM " + TIMERANGE_TABLE + " WHERE " + RULE_ID_COLUMN + "=" + id);
                dateRangeCursor = this.database.query("SELECT * FROM " + DATERANGE_TABLE + " WHERE " + RULE_ID_COLUMN + "=" + id);
                messagesCursor = this.database.query("SELECT * FROM " + MESSAGES_TABLE + " WHERE " + RULE_ID_COLUMN + "=" + id);
                rule = readRule(cursor, receiversCursor, timeRangeCursor, dateRangeCursor, messagesCursor);
            } else {
                rule = new Rule();
            }
        } finally {
            // Every cursor is closed here even when readRule throws, since all of them are
            // declared outside the try.
            if(cursor != null)
                cursor.close();

            if(receiversCursor != null)
                receiversCursor.close();

            if(timeRangeCursor != null)
                timeRangeCursor.close();

            if(dateRangeCursor != null)
                dateRangeCursor.close();

            if(messagesCursor != null)
                messagesCursor.close();
            this.database.close();

        }
        return rule;
    }

    /**
     * Inserts the rules row, assigns the new id to rule.id, then writes the child tables under
     * that id.
     */
    public synchronized void insertRule(Rule rule) {
        Cursor cursor = null;
        try {
            this.database.createTableIfMissing(RULES_TABLE, CREATE_SCHEMA)
                    .insert(RULES_TABLE, toValues(rule));
            // last_insert_rowid() is read on the same open helper right after the insert, so it
            // returns the _id just created; the child writers depend on it being set first.
            cursor = this.database.query("select last_insert_rowid() as rowid;");
            // With no row returned, the child tables are not written at all, and finally still
            // closes the database.
            if (!cursor.moveToFirst())
                return;
            rule.id = cursor.getLong(cursor.getColumnIndex("rowid"));
            writeMessages(rule);
            writeReceivers(rule);
            writeTimeRanges(rule);
            writeDateRanges(rule);
        } finally {
            if(cursor != null) {
                cursor.close();
            }
            this.database.close();
        }
    }

    /**
     * The rules row is matched by the id argument, while the child rows are deleted and rewritten
     * under rule.id.
     */
    public synchronized boolean updateRule(long id, Rule rule) {
        try {
            this.database.createTableIfMissing(RULES_TABLE, CREATE_SCHEMA)
                    .update(RULES_TABLE, this.toValues(rule), ID_COLUMN + "=" + String.valueOf(id));

            writeMessages(rule);
            writeReceivers(rule);
            writeTimeRanges(rule);
            writeDateRanges(rule);
        } finally {
            this.database.close();
        }
        // Returns true whenever no exception escapes; the number of updated rows is not checked.
        return true;
    }

    /**
     * For non-text content, message holds a file path, and that file is deleted before the rows;
     * the boolean result of File.delete is ignored.
     */
    public synchronized void deleteRule(Rule rule) {
        RuleContent content = rule.content;
        if (content != null && content.type != MessageType.TEXT) {
            new File(content.message).delete();
        }
        try {
            // Five statements in one string remove the rule and its child rows. History rows that
            // point at the rule remain, and getHistory then finds no rule name for them.
            this.database.createTableIfMissing(RULES_TABLE, CREATE_SCHEMA)
                    .executeSql("" +
                            "DELETE FROM " + RULES_TABLE + " WHERE " + ID_COLUMN + "=" + String.valueOf(rule.id) + ";" +
                            "DELETE FROM " + RECEIVERS_TABLE + " WHERE " + RULE_ID_COLUMN + "=" + String.valueOf(rule.id) + ";" +
                            "DELETE FROM " + TIMERANGE_TABLE + " WHERE " + RULE_ID_COLUMN + "=" + String.valueOf(rule.id) + ";" +
                            "DELETE FROM " + DATERANGE_TABLE + " WHERE " + RULE_ID_COLUMN + "=" + String.valueOf(rule.id) + ";" +
                            "DELETE FROM " + MESSAGES_TABLE + " WHERE " + RULE_ID_COLUMN + "=" + String.valueOf(rule.id) + ";"
                    );
        } finally {
            this.database.close();
        }
    }

    /**
     * Logs one send with its receivers; ruleId -1 marks a message that belongs to no rule.
     */
    public synchronized void insertHistory(long ruleId, MultiMap<String, Messenger> receivers, String message) {
        ContentBuilder contentBuilder = new ContentBuilder();
        // For -1 the text is stored and _rule_id stays null. Otherwise only the rule id is stored,
        // and getHistory later shows the rule's name.
        if(ruleId == -1)
            contentBuilder.put(MESSAGE_COLUMN, message);
        else
            contentBuilder.put(RULE_ID_COLUMN, ruleId);
        contentBuilder.put(HISTORY_TIMESTAMP_COLUMN, System.currentTimeMillis());
        Cursor cursor = null;
        try {
            this.database.createTableIfMissing(RULES_TABLE, CREATE_SCHEMA)
                    .insert(HISTORY_TABLE, contentBuilder);
            // Without receivers only the history row is written; the database is closed here and
            // closed again in finally.
            if (receivers == null) {
                this.database.close();
                return;
            }
            // Gives the _id of the history row just inserted, which keys its receiver rows.
            cursor = this.database.query("select last_insert_rowid() as rowid;");
            if(!cursor.moveToFirst())
                return;
            writeHistoryReceivers(cursor.getLong(cursor.getColumnIndex("rowid")), receivers);
        } finally {
            if(cursor != null)
                cursor.close();
            this.database.close();
        }
    }

    /**
     * Lists history newest first by _id, with receivers from _history_id and either the stored
     * message or the rule's current name.
     */
    public synchronized ArrayList<HistoryEntry> getHistory() {
        ArrayList<HistoryEntry> history = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = this.database.createTableIfMissing(RULES_TABLE, CREATE_SCHEMA)
                    .query("SELECT * FROM " + HISTORY_TABLE + " ORDER BY " + ID_COLUMN + " DESC;");
            if (cursor.moveToFirst()) {
                do {
                    HistoryEntry entry = new HistoryEntry();
                    entry.timestamp = cursor.getLong(cursor.getColumnIndex(HISTORY_TIMESTAMP_COLUMN));
                    String historyId = cursor.getString(cursor.getColumnIndex(ID_COLUMN));
                    // One receivers query per history entry, keyed by _history_id.
                    Cursor receiversCursor = this.database.query("SELECT * FROM " + RECEIVERS_TABLE + " WHERE " + HISTORY_ID_COLUMN + " = " + historyId + ";");
                    if(receiversCursor.moveToFirst()) {
                        do {
                            entry.receivers.put(
                                    receiversCursor.getString(receiversCursor.getColumnIndex(JID_COLUMN)),
                                    Messenger.fromCode(receiversCursor.getInt(receiversCursor.getColumnIndex(MESSENGER_COLUMN)))
                            );
                        } while (receiversCursor.moveToNext());
                    }
                    receiversCursor.close();

                    // getString returns null for a NULL column, which is how entries written with
                    // ruleId -1 are recognised.
                    String ruleId = cursor.getString(cursor.getColumnIndex(RULE_ID_COLUMN));
                    if(ruleId == null || ruleId.equals("")) {
                        entry.message = cursor.getString(cursor.getColumnIndex(MESSAGE_COLUMN));
                    } else {
                        entry.ruleId = cursor.getLong(cursor.getColumnIndex(RULE_ID_COLUMN));

                        // If the rule has since been deleted, no row comes back, so ruleId is set
                        // but ruleName stays unset.
                        Cursor ruleCursor = this.database.query("SELECT * FROM " + RULES_TABLE + " WHERE " + ID_COLUMN + " = " + ruleId + " LIMIT 1;");
                        if(ruleCursor.moveToFirst()) {
                            entry.ruleName = ruleCursor.getString(ruleCursor.getColumnIndex(NAME_COLUMN));
                        }
                        ruleCursor.close();
                    }

                    history.add(entry);
                } while (cursor.moveToNext());
            }
        } finally {
            if(cursor != null)
                cursor.close();
            this.database.close();
        }
        return history;
    }

    /**
     * _id=_id is true for every row because _id is never null, so all history is removed. Receiver
     * rows with a null _rule_id, the ones written by writeHistoryReceivers, go with it, while rule
     * receivers stay.
     */
    public synchronized void clearHistory() {
        try {
            this.database.createTableIfMissing(RULES_TABLE, CREATE_SCHEMA)
                    .executeSql("DELETE FROM " + HISTORY_TABLE + " WHERE " +
                            ID_COLUMN + "=" + ID_COLUMN + ";" +
                            "DELETE FROM " + RECEIVERS_TABLE + " WHERE " +
                            RULE_ID_COLUMN + " is null;");
        } finally {
            this.database.close();
        }
    }

}
