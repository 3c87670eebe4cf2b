/*
 * Opens each screen the way a user would: openFromMenu clicks the item on a fresh MainActivity,
 * checks the class named in the started intent and builds that activity from it. Each test then
 * types its inputs, clicks, checks the shown results, and checks that an empty entry leaves the
 * earlier results as they were.
 */
package com.pelteza.goldconverter.goldweightconverter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens that MainActivity's options menu opens: the weight converter and the price
 * calculator.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /** Picks the menu item on the main screen and opens the screen that it starts. */
    private static <T extends Activity> T openFromMenu(int itemId, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // clickMenuItem goes through onOptionsItemSelected, so the item's case must call
        // startActivity for an intent to be found below.
        shadowOf(main).clickMenuItem(itemId);
        // Takes the first activity started since MainActivity was built; if there is none, the
        // next line throws a NullPointerException.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The screen is built from the same intent the menu sent, and it is returned as the
        // caller's type T.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void weightConverterSplitsGramsIntoTolaMashaRati() {
        WeightConverterActivity converter = openFromMenu(R.id.action_weight_converter,
                WeightConverterActivity.class);
        type(converter, R.id.editText_weight, "25");
        converter.findViewById(R.id.button_Convert).performClick();
        // 25 g splits as it does on the main screen: 2 tola, 1 masha and 5.8 rati.
        assertEquals("2", text(converter, R.id.textView_tola));
        assertEquals("1", text(converter, R.id.textView_masha));
        assertEquals("5.8", text(converter, R.id.textView_rati));

        type(converter, R.id.editText_weight, "");
        converter.findViewById(R.id.button_Convert).performClick();
        assertEquals("Invalid Weight Entered", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(converter, R.id.textView_tola));
        assertEquals("1", text(converter, R.id.textView_masha));
        assertEquals("5.8", text(converter, R.id.textView_rati));
    }

    @Test
    public void priceCalculatorPricesByGramOrTola() {
        gold_price_calculator calculator = openFromMenu(R.id.action_gold_price_calculator,
                gold_price_calculator.class);
        type(calculator, R.id.editText_weight, "10");
        type(calculator, R.id.editText_rate, "65");
        calculator.findViewById(R.id.button_CalculatePrice).performClick();
        // With no radio button clicked, the result is labelled in grams, and 10 × 65 gives 650.0.
        assertEquals("Result: 10gram x 65/gram", text(calculator, R.id.textView_Price1));
        assertEquals(" Price:  650.0", text(calculator, R.id.textView_Price));

        // The tola button stays selected for the runs after this one.
        calculator.findViewById(R.id.radioButton_Tola).performClick();
        type(calculator, R.id.editText_weight, "23.328");
        type(calculator, R.id.editText_rate, "500");
        calculator.findViewById(R.id.button_CalculatePrice).performClick();
        assertEquals("Result: 23.328tola x 500/tola", text(calculator, R.id.textView_Price1));
        // 1000.0 is 23.328 / 11.664 = 2 times the rate of 500.
        assertEquals(" Price:  1000.0", text(calculator, R.id.textView_Price));

        type(calculator, R.id.editText_rate, "");
        calculator.findViewById(R.id.button_CalculatePrice).performClick();
        // An empty rate leaves the price from the tola run.
        assertEquals(" Price:  1000.0", text(calculator, R.id.textView_Price));
    }
}
