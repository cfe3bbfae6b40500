package n9;

/* Stand-in for a Crashlytics report model class that app/calendar/db/EventDao.java (an R8-merged class) builds; the app never runs it. */
public class m1_2 {
}
