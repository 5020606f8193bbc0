package com.beldazo.whatsapp.scheduler;

import java.util.Calendar;

/**
 * This class is the abstract base date/time pattern class
 * All classes extending this class will handle different Subtypes of
 * pattern and provide different appearance of date object.
 * 
 */ 
abstract class DateToken {
   final PlaceholderFormatter owner;

   DateToken(PlaceholderFormatter owner) {
       this.owner = owner;
   }

   /**
    * Receives a calendar that may already be shifted. A new SimpleDateFormat per call avoids
    * sharing that non-thread-safe class.
    */
   public abstract String format(Calendar cal);
}
