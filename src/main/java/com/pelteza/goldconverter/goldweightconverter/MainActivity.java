/*
 * Builds the main screen: a pager of three tabs made by TabsAdapter, and a weight field that
 * ConvertWeight parses once and passes to the tola, troy and pennyweight fragments through the
 * three listener methods. Each listener method looks up its fragment by id in the activity's
 * layout and calls that fragment's display method, so the layout must hold all three fragments.
 * The options menu starts either the weight converter or the gold price calculator.
 */
package com.pelteza.goldconverter.goldweightconverter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

/**
 * Main screen that splash opens: the rates, gold price and purity tabs in a pager, and a weight
 * shown in tola, troy ounces and pennyweight by the three fragments of its layout.
 */
public class MainActivity extends ActionBarActivity implements TolaFragmentClass.TolaFragmentListener,
        TroyFragmentClass.TroyFragmentListener, PennyweightFragmentClass.PennyweightFragmentListener {

    /**
     * Set in onCreate, so ConvertWeight can read it only once the activity has been created.
     */
    EditText weight;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        weight = (EditText)findViewById(R.id.editText_weight);
        pager = (ViewPager)findViewById(R.id.pager);
        // The adapter is given the support fragment manager, which keeps the tab fragments it
        // makes.
        pager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
    }


    /**
     * Parses the field once and passes the same double to all three fragments, so each one shows
     * the same weight in its own unit.
     */
    public void ConvertWeight(View v){

        double dweight;
        try {
            dweight = Double.parseDouble(weight.getText().toString());
        } catch (NumberFormatException e) {
            // An empty or non-numeric entry counts as an invalid weight.
            dweight = 0;
        }
        // The three calls do not depend on each other; each looks up only its own fragment.
        ConvertToTola(dweight);
        ConvertToTroy(dweight);
        ConvertToPennyweight(dweight);
    }

    /**
     * If the layout has no fragment with this id, the method call on the null lookup result throws
     * a NullPointerException.
     */
    @Override
    public void ConvertToTola(double weight) {
        ((TolaFragmentClass)getFragmentManager().findFragmentById(R.id.fragment_tola)).showTolaMasha(weight);
    }

    @Override
    public void ConvertToTroy(double weight) {
        ((TroyFragmentClass)getFragmentManager().findFragmentById(R.id.fragment_troy)).showTroy(weight);
    }

    @Override
    public void ConvertToPennyweight(double weight) {
        ((PennyweightFragmentClass)getFragmentManager().findFragmentById(R.id.fragment_pennyweight))
                .showPennyweight(weight);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the two items it handles; any other item goes to the superclass.
        switch (item.getItemId())
        {
            case R.id.action_weight_converter:
                startActivity(new Intent(this, WeightConverterActivity.class));
                return true;
            case R.id.action_gold_price_calculator:
                startActivity(new Intent(this, gold_price_calculator.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The three tabs, in the order of their layouts tab1, tab2 and tab3.
     */
    class TabsAdapter extends FragmentPagerAdapter {

        /**
         * getCount returns this array's length, so adding a title adds a page, and getItem gives a
         * tabGoldPurity for every position from 2 upward.
         */
        private String[] titles = {"Rates", "Gold Price", "Purity"};

        TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The adapter calls this only for a page it has not made yet, so each position gets
            // one new fragment, which is then reused.
            switch (position)
            {
                case 0:
                    return new tabRates();
                case 1:
                    return new tabGoldPrice();
                default:
                    return new tabGoldPurity();
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position outside 0..2 throws ArrayIndexOutOfBoundsException.
            return titles[position];
        }
    }
}
