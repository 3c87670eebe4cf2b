/*
 * Activity that shows a splash layout, then starts MainActivity from a background thread after
 * about one second.
 */
package com.pelteza.goldconverter.goldweightconverter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class splash extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        try
        {
        Thread startup = new Thread()
        {
            public void run()
            {
                try{
                    sleep(1000);
                }catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Launching in finally starts the next screen even if the sleep is
                    // interrupted.
                    Intent startactivity = new Intent(splash.this, MainActivity.class);
                    startActivity(startactivity);
                }
            }
        };
        startup.start();}
        catch (Exception e) {

            // Exceptions from creating or starting the thread are logged and not rethrown.
            Log.d("SPLASH", e.toString());
        }
    }



}
