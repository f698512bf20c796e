/*
 * Drives MainActivity under Robolectric through its screens: the puzzle menu, a puzzle's thumbnail
 * grid, one pattern's detail with its move cells, and the info panel. Each test builds a fresh
 * activity, clicks its buttons and grid items directly, and checks which layouts are VISIBLE,
 * INVISIBLE or GONE after each step. openEighth3x3 builds on start to reach one 3x3 pattern, and
 * createdFrom reads back which drawable resource an ImageView shows. The last test cross-checks
 * the activity's parallel tables of move text, move images and labels for all three puzzles.
 */
package com.zalnenix.patterns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * setup() takes the activity through create, start and resume, so its view fields and click
     * listeners exist before a test uses them.
     */
    private static MainActivity start()
    {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the 3x3 grid and taps its 8th thumbnail, "R D R F R’ F’ B D R’ U’ B’ U D2". */
    private static MainActivity openEighth3x3()
    {
        MainActivity activity = start();
        activity.btnc3.performClick();
        // Position 7 counting from 0 is the 8th thumbnail; the clicked view and id are passed as
        // null and 0.
        activity.gv.performItemClick(null, 7, 0);
        return activity;
    }

    /**
     * Both key events are sent because the framework starts back handling on the up event of a
     * back key whose down it saw.
     */
    private static void systemBack(MainActivity activity)
    {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * A Drawable carries no resource id, so the Robolectric shadow's record of the id it was
     * created from is compared with R.drawable constants.
     */
    private static int createdFrom(ImageView view)
    {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsTheMenuAndOffersTheMovesOnlyWithANetwork()
    {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.cuboslay.getVisibility());
        assertEquals(View.INVISIBLE, activity.btnatras.getVisibility());
        assertEquals(View.VISIBLE, activity.btnInfo.getVisibility());
        assertEquals(View.VISIBLE, activity.btnMostrar.getVisibility());

        // The controller is built without setup so the shadow connectivity service can report no
        // active network before onCreate runs; the activity then comes up with btnMostrar
        // INVISIBLE.
        ActivityController<MainActivity> offline = Robolectric.buildActivity(MainActivity.class);
        ConnectivityManager cm = (ConnectivityManager) offline.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(View.INVISIBLE, offline.setup().get().btnMostrar.getVisibility());
    }

    @Test
    public void eachPuzzleButtonOpensItsGrid()
    {
        // Expected thumbnail counts, in the order of the buttons array: 5 for btnc2, 34 for btnc3
        // and 5 for btnp3.
        int[] counts = {5, 34, 5};
        for (int i = 0; i < counts.length; i++) {
            // A new activity each round means every button is clicked from the menu.
            MainActivity activity = start();
            ImageButton[] buttons = {activity.btnc2, activity.btnc3, activity.btnp3};
            buttons[i].performClick();
            assertEquals(View.GONE, activity.cuboslay.getVisibility());
            assertEquals(View.VISIBLE, activity.gv.getVisibility());
            assertEquals(View.VISIBLE, activity.btnatras.getVisibility());
            assertEquals(View.INVISIBLE, activity.btnInfo.getVisibility());
            assertEquals(counts[i], activity.gv.getAdapter().getCount());
        }
    }

    @Test
    public void thumbnailTapOpensThePattern()
    {
        MainActivity activity = openEighth3x3();
        assertEquals(View.GONE, activity.gv.getVisibility());
        assertEquals(View.VISIBLE, activity.detlay.getVisibility());
        assertEquals("R D R F R’ F’ B D R’ U’ B’ U D2", activity.lblalgo.getText().toString());
        assertEquals(R.drawable.c38, createdFrom(activity.imgD));
    }

    @Test
    public void movesButtonShowsOneCellPerMove()
    {
        MainActivity activity = openEighth3x3();
        activity.btnMostrar.performClick();
        assertEquals(View.VISIBLE, activity.gva.getVisibility());
        assertEquals(View.INVISIBLE, activity.btnMostrar.getVisibility());
        // Expected image per move of the pattern: the face's image, its "p" variant for a primed
        // move such as R’, and the plain c3d for D2, whose double turn shows only in its label.
        int[] moves = {R.drawable.c3r, R.drawable.c3d, R.drawable.c3r, R.drawable.c3f, R.drawable.c3rp,
                R.drawable.c3fp, R.drawable.c3b, R.drawable.c3d, R.drawable.c3rp, R.drawable.c3up,
                R.drawable.c3bp, R.drawable.c3u, R.drawable.c3d};
        ListAdapter cells = activity.gva.getAdapter();
        assertEquals(moves.length, cells.getCount());
        for (int i = 0; i < moves.length; i++) {
            // getView is called directly with no view to reuse; each cell is a vertical
            // LinearLayout holding the image at child 0 and the label at child 1.
            LinearLayout cell = (LinearLayout) cells.getView(i, null, activity.gva);
            assertEquals(moves[i], createdFrom((ImageView) cell.getChildAt(0)));
            // Only move 12, D2, is a double turn, so every other label is a single space.
            assertEquals(i == 12 ? "x2" : " ", ((TextView) cell.getChildAt(1)).getText().toString());
        }
    }

    @Test
    public void infoPanelOpensThePrivacyPolicy()
    {
        MainActivity activity = start();
        activity.btnInfo.performClick();
        assertEquals(View.GONE, activity.cuboslay.getVisibility());
        assertEquals(View.VISIBLE, activity.infolay.getVisibility());
        assertEquals(View.VISIBLE, activity.btnatras.getVisibility());

        activity.findViewById(R.id.btnpolit).performClick();
        // Robolectric records the intent passed to startActivity instead of launching it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://policy-host.example/PrivacyPolicy-ZalnenixPatterns.html", intent.getDataString());
    }

    @Test
    public void backButtonStepsOutOneLevel()
    {
        // Back from a detail with moves shown returns to the grid and also hides gva and offers
        // btnMostrar again, so the next pattern starts with its moves hidden.
        MainActivity activity = openEighth3x3();
        activity.btnMostrar.performClick();
        activity.btnatras.performClick();
        assertEquals(View.GONE, activity.detlay.getVisibility());
        assertEquals(View.VISIBLE, activity.gv.getVisibility());
        assertEquals(View.INVISIBLE, activity.gva.getVisibility());
        assertEquals(View.VISIBLE, activity.btnMostrar.getVisibility());

        activity.btnatras.performClick();
        assertEquals(View.GONE, activity.gv.getVisibility());
        assertEquals(View.VISIBLE, activity.cuboslay.getVisibility());
        assertEquals(View.INVISIBLE, activity.btnatras.getVisibility());
        assertEquals(View.VISIBLE, activity.btnInfo.getVisibility());

        activity.btnInfo.performClick();
        activity.btnatras.performClick();
        assertEquals(View.GONE, activity.infolay.getVisibility());
        assertEquals(View.VISIBLE, activity.cuboslay.getVisibility());
        assertEquals(View.INVISIBLE, activity.btnatras.getVisibility());
    }

    @Test
    public void systemBackStepsOutOneLevelAndFinishesFromTheMenu()
    {
        // System back follows the same levels as btnatras; isFinishing stays false until a press
        // arrives while the menu is showing.
        MainActivity activity = openEighth3x3();
        activity.btnMostrar.performClick();
        systemBack(activity);
        assertEquals(View.GONE, activity.detlay.getVisibility());
        assertEquals(View.VISIBLE, activity.gv.getVisibility());
        assertEquals(View.INVISIBLE, activity.gva.getVisibility());

        systemBack(activity);
        assertEquals(View.VISIBLE, activity.cuboslay.getVisibility());
        assertEquals(View.INVISIBLE, activity.btnatras.getVisibility());

        activity.btnInfo.performClick();
        systemBack(activity);
        assertEquals(View.GONE, activity.infolay.getVisibility());
        assertEquals(View.VISIBLE, activity.cuboslay.getVisibility());
        assertFalse(activity.isFinishing());

        systemBack(activity);
        assertTrue(activity.isFinishing());
    }

    /**
     * Row i of the move text, the move images and the labels describe thumbnail i: one image and
     * one label per move, the image of the move's face ("p" for a prime) and "x2" for a double turn.
     */
    @Test
    public void everyTableRowMatchesItsMovesAndThumbnail()
    {
        MainActivity activity = start();
        ImageButton[] buttons = {activity.btnc2, activity.btnc3, activity.btnp3};
        // The tables are indexed by puzzle p in the same order as buttons.
        String[][] text = {activity.listAl2, activity.listAl3, activity.listAlp3};
        int[][][] images = {activity.listimg2, activity.listimg3, activity.listimgp3};
        String[][][] labels = {activity.listx2, activity.listx3, activity.listxp3};
        for (int p = 0; p < buttons.length; p++) {
            // performClick works on a hidden button, so each puzzle's grid is opened in turn
            // without going back to the menu.
            buttons[p].performClick();
            assertEquals(activity.gv.getAdapter().getCount(), text[p].length);
            assertEquals(text[p].length, images[p].length);
            assertEquals(text[p].length, labels[p].length);
            for (int row = 0; row < text[p].length; row++) {
                // Moves are split on single spaces; a double space would give an empty move, and
                // charAt(0) would then throw.
                String[] moves = text[p][row].split(" ");
                assertEquals(text[p][row], moves.length, images[p][row].length);
                assertEquals(text[p][row], moves.length, labels[p][row].length);
                for (int m = 0; m < moves.length; m++) {
                    // Example: for R’ the entry name is c3rp, whose character 2 is r, matching the
                    // lowercased face letter, and whose final p matches the prime.
                    String image = activity.getResources().getResourceEntryName(images[p][row][m]);
                    // Both the typographic ’ and the ASCII apostrophe count as a prime.
                    boolean prime = moves[m].endsWith("’") || moves[m].endsWith("'");
                    assertEquals(text[p][row] + " move " + m, Character.toLowerCase(moves[m].charAt(0)), image.charAt(2));
                    assertEquals(text[p][row] + " move " + m, prime, image.endsWith("p"));
                    // A move ending in 2, such as D2, needs the "x2" label; any other needs a
                    // single space.
                    assertEquals(text[p][row] + " move " + m, moves[m].endsWith("2") ? "x2" : " ", labels[p][row][m]);
                }
            }
        }
    }
}
