/*
 * Types messageStr one more character per run, reposting typeRunnable through handler every
 * typeDelayMs until the full text shows; n characters take n+1 runs.
 */
package com.lorrivex.insider;

class SunsetTypewriter implements Runnable
{
    final SunsetDisplay display;

    SunsetTypewriter(SunsetDisplay display)
    {
        this.display = display;
    }

    @Override
    public void run()
    {
        display.messageView.setText(display.messageStr.subSequence(0, display.charIndex++));

        if (display.charIndex <= display.messageStr.length())
        {
            display.handler.postDelayed(display.typeRunnable, display.typeDelayMs);
        }
    }
}
