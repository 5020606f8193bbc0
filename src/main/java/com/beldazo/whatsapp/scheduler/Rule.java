package com.beldazo.whatsapp.scheduler;

import java.util.ArrayList;

/**
 * Plain data holder for one scheduled message. The defaults describe a disabled rule that runs
 * once, at an interval of 1, sending once per run, with no runs yet.
 */
public class Rule
{
	public long id = -1;
	public long timestamp = 0;
	public long lastSent = 0;
	public boolean enabled = false;
	public String name = "";
	public RuleContent content = null;
	public MultiMap<String, Messenger> receivers = new MultiMap<String, Messenger>();
	/**
	 * Two slots for the time of day and three for the date.
	 */
	public int[] time = new int[2]; 
	public int[] date = new int[3];  
	public Frequency frequency = Frequency.ONCE;
	public int frequencyAmount = 1;
	public int timesSend = 1;
	public int executions = 0;
	public int maxExecutions = 0;
	public boolean weekday = false;
	public boolean monday = false;
	public boolean tuesday = false;
	public boolean wednesday = false;
	public boolean thursday = false;
	public boolean friday = false;
	public boolean saturday = false;
	public boolean sunday = false;
	public long sent = 0;
	public ArrayList<int[]> timeRanges = new ArrayList<int[]>(); 
	public ArrayList<int[]> dateRanges = new ArrayList<int[]>();
}
