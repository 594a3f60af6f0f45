/*
 * Static helpers shared by the app's screens: status bar colouring, toasts, keyboard hiding, one
 * blocking loader dialog, a date picker that writes into a TextView, conversions of
 * "yyyy-MM-dd'T'HH:mm:ssZ" timestamps into display text, date comparisons, JSON unwrapping and an
 * alert dialog. showDialog and dismissDialog share the static loader field, so each show needs a
 * matching dismiss before another loader can appear. Most date helpers log a ParseException and
 * return an empty string, null, 0 or false instead of throwing.
 */
package tech.eltavel.itnet.pathlab.android.app.user.mHelper;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.wang.avi.AVLoadingIndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import tech.eltavel.itnet.pathlab.android.app.user.R;

/**
 * Static UI and date helpers. The loader is kept in a static field, so only one exists at a time
 * and it outlives the caller's reference.
 */
public class AppCommonFunctions {

    /**
     * Set by showDialog and cleared by dismissDialog; while it is non-null, showDialog does
     * nothing.
     */
    static Dialog loader;

    public static void setStatusBarColor(Activity mActivity) {
        // Window.setStatusBarColor exists from API 21 on, so older devices keep their default bar;
        // the colour is drawn only once the translucent flag is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //For StatusBar background color and visibility.
            Window window = mActivity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(mActivity.getResources().getColor(R.color.colorPrimary));
        }
    }


    /**
     * Builds a JSON array of quoted strings, e.g. [a, b] gives ["a","b"] and [] gives []; the
     * Context argument is not read.
     */
    public static String getArrayString(Context context, ArrayList<String> list) {
        String arrayString = "[";
        // Only the first element is written without a leading comma, and only the last one closes
        // the bracket; for [a, b, c] the text grows as ["a", then ,"b", then ,"c"]. An empty list
        // skips the loop and leaves "[", which is why the return checks isEmpty.
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                if (list.size() == 1) {
                    // JSONObject.quote adds the surrounding quotes and escapes quotes and
                    // backslashes inside the element.
                    arrayString = arrayString + JSONObject.quote(list.get(i)) + "]";
                } else {
                    arrayString = arrayString + "," + JSONObject.quote(list.get(i)) + "]";
                }
            } else {
                if (i == 0) {
                    arrayString = arrayString + JSONObject.quote(list.get(i));
                } else {
                    arrayString = arrayString + "," + JSONObject.quote(list.get(i));
                }
            }
        }
        return list.isEmpty() ? "[]" : arrayString;
    }

    public static void showToast(Context context, String message) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to Toast.
        Toast.makeText(context, "" + message, Toast.LENGTH_LONG).show();
    }


    public static boolean isNullValue(String value) {
        // The comparison ignores case, so "NULL" and "Null" also count as missing.
        return value == null || value.equalsIgnoreCase("") || value.equalsIgnoreCase("null");
    }

    public static void hideKeyboard(Activity activity) {
        // The content root supplies a window token, so the keyboard is hidden whichever child view
        // has focus.
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showDialog(Context context) {
        if (loader == null) {
            loader = new Dialog(context);
            loader.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loader.setContentView(R.layout.progressbar);
            // Starts the animation of the indicator defined in the progressbar layout.
            AVLoadingIndicatorView aviLoader = loader.findViewById(R.id.aviLoader);
            aviLoader.show();

            // Back presses and outside taps cannot close the loader, so only dismissDialog removes
            // it.
            loader.setCancelable(false);
            loader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loader.show();
        }
    }


    public static void dismissDialog() {
        if (loader != null && loader.isShowing()) {
            loader.dismiss();
            // Clearing the field lets the next showDialog build a new dialog with the caller's
            // current context.
            loader = null;
        }
    }

    public static void showDatePicker(Activity activity, final TextView dateTextView) {
        // The picker opens on the device's current date.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, so one is added; parts are not zero-padded, so
                // month index 0 and day 7 are written as <year>-1-7.
                month++;
                dateTextView.setText(year + "-" + month + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public static String getTimeInUSTFormatt(String currentTime) {
        String userGiveDate = "";
        // Output uses the device time zone as a numeric offset such as +0530; the input is read as
        // local midnight, and an unparseable input leaves the result as "".
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = inputFormat.parse(currentTime);
            userGiveDate = outputFormat.format(date);
        } catch (ParseException e) {
            Log.d("Exception", e.getMessage());
        }
        return userGiveDate;
    }

    public static String formattedDate(String currentDate) {
        String finalDate = "";
        // Null, empty and "null" inputs skip parsing and return "".
        if (!isNullValue(currentDate)) {
            SimpleDateFormat currentSourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
            SimpleDateFormat orignalDateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss a", Locale.getDefault());
            SimpleDateFormat target2Format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault());
            SimpleDateFormat currentDessFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss a", Locale.getDefault());
            Date parsed;
            try {
                // The timestamp is converted to device-local time, formatted as text, parsed back,
                // and then reduced to day, full month name and year, such as 05-March-<year> in an
                // English locale. Because of the zone conversion the day can differ from the one
                // in the source text.
                finalDate = currentDessFormat.format(currentSourceFormat.parse(currentDate));
                parsed = orignalDateformat.parse(finalDate);
                finalDate = target2Format.format(parsed);
                Log.d("Exception", "" + parsed);
            } catch (ParseException e) {
                Log.d("Exception", e.getMessage());
            }
        }
        return finalDate;
    }

    public static String formattedTime(String currentDate) {
        String finalDate = "";
        if (!isNullValue(currentDate)) {
            SimpleDateFormat currentSourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
            // Uses a 12-hour clock with an AM/PM marker, unlike formattedDate's 24-hour pattern.
            SimpleDateFormat orignalDateformat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.getDefault());
            SimpleDateFormat currentDessFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.getDefault());
            Date parsed;
            try {
                finalDate = currentDessFormat.format(currentSourceFormat.parse(currentDate));
                parsed = orignalDateformat.parse(finalDate);
                finalDate = currentDessFormat.format(parsed);
                String[] splitedFinalDate = finalDate.split(" ");
                // After splitting on spaces, index 0 is the date, 1 the time and 2 the marker, so
                // the result looks like 03:15:00 PM.
                finalDate = splitedFinalDate[1] + " " + splitedFinalDate[2];
                Log.d("Exception", "" + parsed);
            } catch (ParseException e) {
                Log.d("Exception", e.getMessage());
            }
        }
        return finalDate;
    }

    public static String formattedDate2(Activity activity, String currentDate) {
        String finalDate;
        SimpleDateFormat currentSourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        // Gives hour and minute followed by day and month, such as 14:30-05/03; the activity
        // argument is not read.
        SimpleDateFormat target2Format = new SimpleDateFormat("HH:mm-dd/MM", Locale.getDefault());
        try {
            finalDate = target2Format.format(currentSourceFormat.parse(currentDate));
        } catch (ParseException e) {
            Log.d("Exception", e.getMessage());
            // Callers get null here rather than the empty string the other formatters return.
            finalDate = null;
        }
        return finalDate;
    }

    /*Returns the absolute difference in milliseconds between the given date and now, 0 if it can't be parsed*/
    public static long getTimeDifference(String currentDate) {

        SimpleDateFormat currentSourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        Date parsed = null;
        long difference = 0;
        Date currentEnd = null;
        try {
            parsed = currentSourceFormat.parse(currentDate);
            // Current time
            currentEnd = new Date();
        } catch (ParseException e) {
            Log.d("Exception", e.getMessage());
        }
        if (parsed == null) return difference;
        // Whichever date is later has the earlier one subtracted, so the result is never negative;
        // equal times match neither branch and give 0.
        if (parsed.compareTo(currentEnd) > 0) {
            difference = parsed.getTime() - currentEnd.getTime();
        } else if (parsed.compareTo(currentEnd) < 0) {
            difference = currentEnd.getTime() - parsed.getTime();
        }
        return difference;
    }

    /*Returns true when the given date is not after the current time, false if it can't be parsed*/
    public static boolean isCurrentDateGreateThanDate(Activity activity, String currentDate) {
        SimpleDateFormat currentSourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        Date parsed = null;
        Date currentEnd = null;
        try {
            parsed = currentSourceFormat.parse(currentDate);
            // Current time
            currentEnd = new Date();
        } catch (ParseException e) {
            Log.d("Exception", e.getMessage());
        }

        // Dates before or equal to now return true; the final branch is reached only when the two
        // are equal.
        if (parsed == null || parsed.compareTo(currentEnd) > 0)
            return false;
        else if (parsed.compareTo(currentEnd) < 0)
            return true;
        else return parsed.compareTo(currentEnd) == 0;
    }

    /**
     * Returns true when the close date is on or before the open date, compared as whole days, and
     * false when either can't be parsed.
     */
    public static boolean isCloseDateGreateThanOpenDate(String closeDate, String openDate) {
        // The pattern has no time fields, so both dates are read as midnight in the default zone;
        // parse also ignores any text after the date, so the time part of a full timestamp is
        // dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date closeOrignalDate = null;
        Date openOrignalDate = null;
        try {
            closeOrignalDate = sdf.parse(closeDate);
            openOrignalDate = sdf.parse(openDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If closeDate fails to parse, openDate is never parsed, and either null gives false;
        // otherwise close before or equal to open gives true.
        if (closeOrignalDate == null || openOrignalDate == null || closeOrignalDate.compareTo(openOrignalDate) > 0)
            return false;
        else if (closeOrignalDate.compareTo(openOrignalDate) < 0)
            return true;
        else return closeOrignalDate.compareTo(openOrignalDate) == 0;
    }

    /*Unwraps nested JSON values that were serialized as strings*/
    public static String convertDataToJsonString(JSONObject mainFromJsonObject) throws ParseException {
        // The declared ParseException is never thrown by this body.
        String jsonString = mainFromJsonObject.toString();


        // Strips every doubled backslash and unescapes the quotes inside the nested text before the
        // quote-wrapped braces and brackets are unwrapped below.
        jsonString = jsonString.replace("\\\\", "");
        // Must run before the next line, because that pattern looks for a plain quote after the
        // brace. For {"model":"{\"a\":1}"} this step gives {"model":"{"a":1}"}. The next two steps
        // turn it into {"model" : {"a":1}}.
        jsonString = jsonString.replace("\\\"", "\"");
        jsonString = jsonString.replace("\"model\":\"{", "\"model\" : {");
        jsonString = jsonString.replace("}\"", "}");
        // Any string value that begins with [ or ends with ] loses its quote on that side, not
        // only nested arrays.
        jsonString = jsonString.replace("\"[", "[");
        jsonString = jsonString.replace("]\"", "]");
        return jsonString;
    }


    public static Date convertDateFromString(String sampling_date) throws ParseException {
        // Parses to local midnight and passes a ParseException on to the caller instead of logging
        // it.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.parse(sampling_date);
    }

    /**
     * Each alert's buttons dismiss that alert. Yes always sends the app to the background; No does
     * so only for the "net_error" key.
     */
    public static void customAlertDialog(Activity mActivity, String msg, final String key) {

        //Display alert message.
        final Dialog customAlertDialog = new Dialog(mActivity);
        customAlertDialog.setContentView(R.layout.alertdialogview);
        customAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The user must press one of the two buttons to close the alert.
        customAlertDialog.setCancelable(false);

        TextView no = customAlertDialog.findViewById(R.id.NoTextView);
        TextView yes = customAlertDialog.findViewById(R.id.yesTextView);
        TextView message = customAlertDialog.findViewById(R.id.textView15);
        message.setText(msg);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // key must be non-null because equalsIgnoreCase is called on it.
                if (key.equalsIgnoreCase("net_error")) {
                    customAlertDialog.dismiss();
                    //Send the app to the background on a network error
                    mActivity.moveTaskToBack(true);
                } else {
                    customAlertDialog.dismiss();
                }

            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first so it is not left attached when
                // moveTaskToBack(true) moves the whole task behind other apps.
                customAlertDialog.dismiss();
                //Send the app to the background
                mActivity.moveTaskToBack(true);
            }
        });
        customAlertDialog.show();
    }
}
