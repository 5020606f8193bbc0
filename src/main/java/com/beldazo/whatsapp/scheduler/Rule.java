package com.beldazo.whatsapp.scheduler;

import java.util.ArrayList;

/**
 * Plain data holder for one scheduled message. The defaults describe a disabled rule that runs
 * once, at an interval of 1.
 */
public class Rule
{
	public long id = -1;
	public long startTime = 0;
	public long endTime = 0;
	public long nextRun = 0;
	public boolean enabled = false;
	public String name = "";
	public RuleContent message = null;
	public MultiMap<String, Messenger> recipients = new MultiMap<String, Messenger>();
	/**
	 * Two slots for the time of day and three for the date.
	 */
	public int[] timeOfDay = new int[2]; 
	public int[] date = new int[3];  
	public Frequency period = Frequency.ONCE;
	public int interval = 1;
	public int repeatCount = 1;
	public int timesRun = 0;
	public int maxRuns = 0;
	public boolean skipWeekends = false;
	public boolean useSound = false;
	public boolean notify = false;
	public boolean hidden = false;
	public boolean confirmed = false;
	public boolean deleted = false;
	public boolean locked = false;
	public boolean sent = false;
	public ArrayList<int[]> exclusions = new ArrayList<int[]>(); 
	public ArrayList<int[]> extraDates = new ArrayList<int[]>();
}
