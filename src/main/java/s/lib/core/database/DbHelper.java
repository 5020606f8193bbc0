/*
 * Opens a named SQLite database through the Context, runs SQL scripts split on semicolons, and
 * serves queries, inserts and updates. All instances share one static ReentrantLock: a successful
 * open takes it, and only close releases it. While one thread holds any helper's database open,
 * another thread's open waits. createTableIfMissing and executeScript open the database
 * themselves. executeSql, executeSqlWithArgs, rawQuery, insert and update expect it to be open
 * already, and close must then be called on the same thread.
 */
package s.lib.core.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.locks.ReentrantLock;

public class DbHelper {
	public static String toBitString(boolean value) {
		return value ? "1" : "0";
	}
	/**
	 * Returns false for a null cursor. Otherwise it reads the named column of the current row as
	 * an int, so any positive value counts as true.
	 */
	public static boolean getBooleanColumn(Cursor cursor, String colName) {
		return cursor == null ? false : cursor.getInt(cursor.getColumnIndex(colName)) > 0;
	}
	private static ReentrantLock lock = new ReentrantLock();
	private final String dataPath="/data/data/", databasesDir="/databases/";
	private Context context=null;
	private String dbName="";
	private SQLiteDatabase database = null;
	public DbHelper(Context context, String dbName) {
		this.context=context;
		this.dbName=dbName;
	}
	// Takes the shared lock; while the database stays open it is held until close().
	private boolean open() {
		boolean opened = false;
		// Held across calls: a successful open() leaves the lock held once, however often it is
		// called before close(), and only close() releases it, on the same thread.
		lock.lock();
		if (this.database != null && this.database.isOpen()) {
			// Already open on this thread: keep the one hold that close() gives back.
			lock.unlock();
			return true;
		}
		try {
			this.database = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
		} catch (Exception e) {
			e.printStackTrace();
			lock.unlock();
			return opened;
		}
		if (this.database != null && this.database.isOpen()) {
			opened = true;
		} else {
			lock.unlock();
		}
		return opened;
	}
	private boolean tableExists(String tableName) {
		if (tableName == null || database == null || !database.isOpen()) {
			return false;
		}
		Cursor cursor = database.rawQuery(
		    "SELECT 1 FROM sqlite_master WHERE type = \"table\" AND name = ? LIMIT 1", new String[] { tableName });
		if (cursor.moveToFirst()) {
			int count = cursor.getCount();
			cursor.close();
			return count != 0;
		} else {
			cursor.close();
			return false;
		}
	}

	/**
	 * Runs the script only when open succeeds and tableName is not yet listed in sqlite_master, so
	 * the database stays open with the lock held until close. Example: "CREATE TABLE a(x);CREATE
	 * INDEX i ON a(x);" splits into two statements, because String.split drops the trailing empty
	 * piece, and each statement runs with ';' appended again.
	 */
	public DbHelper createTableIfMissing(String tableName, String script) {

        if (open()&&!tableExists(tableName)) {
            String []inst= script.split(";");
            for(String sql:inst)
                database.execSQL(sql+";");
        }
        return this;
	}
	public DbHelper executeScript(String sql) {
		if(open()){
            String []inst= sql.split(";");
            for(String scr:inst)
                database.execSQL(scr+";");
        }
        return this;
	}
	public boolean isOpen(){
	    return database!=null&&database.isOpen();
    }
	/**
	 * Unlocks only when it really closes an open database, which matches the single hold that a
	 * successful open keeps.
	 */
	public DbHelper close(){
        if(database!=null&&database.isOpen()) {
            database.close();
            lock.unlock();
        }
        return this;
    }

	/**
	 * Unlike executeScript, this does not open the database. It returns null instead of this when
	 * the database is closed.
	 */
	public DbHelper executeSql(String sql) {
		if (database != null && database.isOpen()) {
            String []inst= sql.split(";");
            for(String scr:inst)
                database.execSQL(scr+";");
		} else {
			return null;
		}
		return this;
	}
    public DbHelper executeSqlWithArgs(String sql,Object[][] args) {
        if (database != null && database.isOpen()) {
            String []inst= sql.split(";");
            // Statement i gets args[i] as its bind arguments, and statements past the end of args
            // get an empty array. For example, with three statements and two argument rows, the
            // third statement runs with no arguments.
            for(int i=0;i<inst.length;i++){
                database.execSQL(inst[i]+";",i<args.length?args[i]:new Object[]{});
            }
        } else {
            return null;
        }
        return this;
    }
	public Cursor query(String sql) {
		return rawQuery(sql, new String[] {});
	}
	public Cursor rawQuery(String sql, String[] args) {
		if (database != null && database.isOpen()) {
			return (database.rawQuery(sql, args));
		} else {
			return null;
		}
	}
	/**
	 * Does not call open, so the database must already be open. update likewise passes its where
	 * clause with no bind arguments.
	 */
	public DbHelper insert(String tableName, ContentBuilder builder) {
        database.insert(tableName, null, builder.getValues());
		return this;
	}
	public DbHelper update(String tableName, ContentBuilder builder, String query) {
        database.update(tableName, builder.getValues(),query, new String[]{});
		return this;
	}
}
