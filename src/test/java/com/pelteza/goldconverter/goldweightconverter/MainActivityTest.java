/*
 * Drives MainActivity under Robolectric: each test gets a fresh activity from the @Before method,
 * types into fields, picks spinner items, clicks buttons and reads text views. The helpers idle
 * the main looper after each page change, selection and click, so posted work such as creating
 * fragments has run before the asserts. The first three tests work on the pager's pages; the last
 * works on the weight field and fragments in the activity's own layout.
 */
package com.pelteza.goldconverter.goldweightconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen as splash opens it: the three pages of its pager and the weight field with
 * its tola, troy and pennyweight fragments.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    @Before
    public void openMainScreen() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Shows the pager's page at that position and returns its view. */
    private View page(int position) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(position);
        // Idling lets the pager create and attach the page's fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its fragments "android:switcher:" plus the pager id and
        // position; a page not made yet would give null here.
        return main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void pick(View screen, int id, String item) {
        Spinner spinner = (Spinner) screen.findViewById(id);
        // Selects every item equal to the text, so the last match wins; with no match the
        // selection stays as it was.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(View screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void ratesTabGivesTheRatePerEachUnit() {
        View rates = page(0);
        type(rates, R.id.editText, "1166.4");
        pick(rates, R.id.spinner_unit, "Tola");
        press(rates, R.id.button_Calculate);

        // 1166.4 per tola giving 100.0 per gram means 11.664 g per tola; masha is a twelfth of the
        // tola rate (97.2) and rati an eighth of masha (12.15); 3110.3 and 155.517 imply 31.103 g
        // per ounce and 1.55517 g per pennyweight.
        assertEquals("100.0", text(rates, R.id.textView_GramRate));
        assertEquals("1000.0", text(rates, R.id.textView_10GramRate));
        // The tola rate is shown with no decimals, 1166 for 1166.4.
        assertEquals("1166", text(rates, R.id.textView_TolaRate));
        assertEquals("97.2", text(rates, R.id.textView_MashaRate));
        assertEquals("12.15", text(rates, R.id.textView_RatiRate));
        assertEquals("3110.3", text(rates, R.id.textView_OunceRate));
        assertEquals("155.517", text(rates, R.id.textView_PennyRate));

        // A per-gram rate outside 0..10000 leaves tola, masha and rati as they were.
        type(rates, R.id.editText, "0");
        pick(rates, R.id.spinner_unit, "Gram");
        press(rates, R.id.button_Calculate);
        assertEquals("0.0", text(rates, R.id.textView_GramRate));
        assertEquals("1166", text(rates, R.id.textView_TolaRate));
        assertEquals("97.2", text(rates, R.id.textView_MashaRate));
        assertEquals("12.15", text(rates, R.id.textView_RatiRate));

        // An empty rate leaves every rate as it was.
        type(rates, R.id.editText, "");
        press(rates, R.id.button_Calculate);
        // Still the 0.0 from the run before.
        assertEquals("0.0", text(rates, R.id.textView_GramRate));
    }

    @Test
    public void goldPriceTabPricesByRateWeightAndPurity() {
        View price = page(1);
        type(price, R.id.editText_rate, "6500");
        pick(price, R.id.spinner_Rate, "10g");
        type(price, R.id.editText_weight, "10");
        pick(price, R.id.spinner_Weight, "Gram");
        pick(price, R.id.spinner_Purity, "24k");
        press(price, R.id.button_Calculate1);
        // 6500 per 10 g is 650 per gram, and 10 g at 24k gives 6500.0.
        assertEquals("Result: 6500.0", text(price, R.id.textView_Result));

        // Below 24k only the karat's share of the price is paid.
        pick(price, R.id.spinner_Purity, "22k");
        press(price, R.id.button_Calculate1);
        // 5954.0 is 6500 × 0.916, the factor this 22k price works out to.
        assertEquals("Result: 5954.0", text(price, R.id.textView_Result));

        // A rate per tola for a weight in ounces: 1166.4 per tola is 100.0 per gram.
        type(price, R.id.editText_rate, "1166.4");
        pick(price, R.id.spinner_Rate, "Tola");
        type(price, R.id.editText_weight, "2");
        pick(price, R.id.spinner_Weight, "Ounce");
        pick(price, R.id.spinner_Purity, "24k");
        press(price, R.id.button_Calculate1);
        // 2 ounces of 31.103 g at 100.0 per gram give 6220.6.
        assertEquals("Result: 6220.6", text(price, R.id.textView_Result));

        // An empty weight leaves the result as it was.
        type(price, R.id.editText_weight, "");
        press(price, R.id.button_Calculate1);
        assertEquals("Result: 6220.6", text(price, R.id.textView_Result));

        // The purity list drops down in the dropdown layout, as the unit lists do.
        Spinner purity = (Spinner) price.findViewById(R.id.spinner_Purity);
        // A CheckedTextView from getDropDownView shows that the adapter uses a checkable dropdown
        // layout.
        assertTrue(purity.getAdapter().getDropDownView(0, null, purity) instanceof CheckedTextView);
    }

    @Test
    public void purityTabSplitsAWeightByKarat() {
        View purity = page(2);
        type(purity, R.id.editText, "10");
        pick(purity, R.id.spinner_unit1, "22k");
        press(purity, R.id.button_Calculate);

        // The pure and impure parts, 9.17 and 0.830, add up to the 10 g entered; they are shown to
        // two and three places.
        assertEquals("9.17g", text(purity, R.id.textView_puregram));
        assertEquals("0.830g", text(purity, R.id.textView_impureGram));

        type(purity, R.id.editText, "");
        press(purity, R.id.button_Calculate);
        assertEquals("9.17g", text(purity, R.id.textView_puregram));
    }

    @Test
    public void weightIsShownInTolaTroyAndPennyweight() {
        // The weight field and the three fragments belong to the activity's layout, not to a pager
        // page, so the content view is searched.
        View screen = main.findViewById(android.R.id.content);
        type(screen, R.id.editText_weight, "25");
        press(screen, R.id.button_Convert);

        // 25 g is 2 tola of 11.664 g (23.328 g), leaving 1.672 g; that is 1 masha of 0.972 g,
        // leaving 0.7 g, which is 5.8 rati of 0.1215 g.
        assertEquals("2", text(screen, R.id.textView_tola1));
        assertEquals("1", text(screen, R.id.textView_masha1));
        assertEquals("5.8", text(screen, R.id.textView_rati1));
        // Troy and pennyweight are shown unrounded: 25 / 31.103 and 25 / 1.555.
        assertEquals("0.8037809857570009", text(screen, R.id.textView_troy));
        assertEquals("16.077170418006432", text(screen, R.id.textView_pennyweight));

        type(screen, R.id.editText_weight, "");
        press(screen, R.id.button_Convert);
        // An empty entry brings up the toast, and the results from 25 stay on screen.
        assertEquals("Invalid Weight Entered", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(screen, R.id.textView_tola1));
        assertEquals("0.8037809857570009", text(screen, R.id.textView_troy));
    }
}
