/*
 * Shows a reference browser for three puzzle types as an Android screen that swaps between panels:
 * a menu (cuboslay), a thumbnail grid (gv), a detail panel (detlay) with a secondary step grid
 * (gva), and an info panel (infolay). The menu buttons call ver2 with a code of 2, 3 or 5, which
 * is stored in indic. The inner ImageAdapter then reads indic to pick its thumbnail array, and the
 * grid click handler reads it to pick the matching rows from the parallel data arrays. The chosen
 * rows are kept in images and values until mostrara hands them to GridAdapter. retroc and
 * onBackPressed both undo one panel step by checking which panel is visible, and banner and
 * interstitial ads are loaded along the way.
 */
package com.zalnenix.patterns;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity
{
    ImageButton btnp3,btnatras,btnc2,btnc3,btnInfo;
    ConstraintLayout detlay,infolay;
    LinearLayout cuboslay;
    AdView mAdView;
    ImageView imgD,btnMostrar;
    TextView lblalgo;
    GridView gv,gva;
    /**
     * indic holds the data-set code set by ver2 (2, 3 or 5) and is read later by the adapter and
     * the click handler. thumbCount is written by ImageAdapter.getCount and starts at 0.
     */
    int indic,thumbCount;
    InterstitialAd mInters1;
    /**
     * Computed once in onCreate and not refreshed afterwards. It decides whether btnMostrar is
     * offered again after leaving the detail panel.
     */
    boolean isConnected;

    /**
     * images and values hold the single row picked in the last grid click. They stay null until
     * the first pick, and mostrara passes them on as a pair.
     */
    int[] images;
    String[] values;

    /**
     * Text shown in lblalgo for the data set with code 2, indexed by grid position. It has 5
     * entries, matching the 5 thumbnails in ImageAdapter.thumbs2 and the 5 rows of listimg2 and
     * listx2.
     */
    public String[] listAl2 = {"R2 F2 R2 U2",
"U R F2 U R F2 R U F’ R",
"R F U’ R2 U F’ R U F2 R2",
"U R U’ R2 U’ R’ F’ U F2 R F’",
"U F2 U2 R2 U"};

    /**
     * One row per grid position for code 2. Each row is the drawable sequence handed to
     * GridAdapter when that position is picked. For example, position 1 has 10 drawables.
     */
    int[][] listimg2={
            {R.drawable.c2r,R.drawable.c2f,R.drawable.c2r,R.drawable.c2u},
            {R.drawable.c2u,R.drawable.c2r,R.drawable.c2f,R.drawable.c2u,R.drawable.c2r,R.drawable.c2f,R.drawable.c2r,R.drawable.c2u,R.drawable.c2fp,R.drawable.c2r},
            {R.drawable.c2r,R.drawable.c2f,R.drawable.c2up,R.drawable.c2r,R.drawable.c2u,R.drawable.c2fp,R.drawable.c2r,R.drawable.c2u,R.drawable.c2f,R.drawable.c2r},
            {R.drawable.c2u,R.drawable.c2r,R.drawable.c2up,R.drawable.c2r,R.drawable.c2up,R.drawable.c2rp,R.drawable.c2fp,R.drawable.c2u,R.drawable.c2f,R.drawable.c2r,R.drawable.c2fp},
            {R.drawable.c2u,R.drawable.c2f,R.drawable.c2u,R.drawable.c2r,R.drawable.c2u},
    };
    /**
     * Companion labels for listimg2, row by row and cell by cell. Each row here has the same
     * length as the listimg2 row at the same index: 4, 10, 10, 11 and 5 entries. This keeps the
     * two arrays given to GridAdapter aligned.
     */
    String[][] listx2={
            {"x2","x2","x2","x2"},
            {" "," ","x2"," "," ","x2"," "," "," "," "},
            {" "," "," ","x2"," "," "," "," ","x2","x2"},
            {" "," "," ","x2"," "," "," "," ","x2"," "," "},
            {" ","x2","x2","x2"," "}
    };




    /**
     * Text for the code 3 data set, one string per thumbnail in ImageAdapter.thumbImages (34 of
     * each). The grid position indexes this array directly, so adding a thumbnail requires adding
     * a string at the same index.
     */
    public String[] listAl3 = {"U2 D2 F2 B2 L2 R2",
"U F B’ L2 U2 L2 F’ B U2 L2 U",
"U2 R2 L2 F2 B2 D2 L2 R2 F2 B2",
"U’ R2 L2 F2 B2 U’ R L F B’ U F2 D2 R2 L2 F2 U2 F2 U’ F2",
"U D’ R L’ F B’ U D’",
"L R F B U’ D’ L’ R’",
"R2 F2 U’ D’ B2 L2 F2 L2 U D R2 F2",
"R D R F R’ F’ B D R’ U’ B’ U D2",
"F2 R’ B’ U R’ L F’ L F’ B D’ R B L2",
"L U B’ U’ R L’ B R’ F B’ D R D’ F’",
"F2 R2 U2 F’ B D2 L2 F B",
"F2 D2 F’ L2 D2 U2 R2 B’ U2 F2",
"F U F R L2 B D’ R D2 L D’ B R2 L F U F",
"U B2 R2 B2 L2 F2 R2 D’ F2 L2 B F’ L F2 D U’ R2 F’ L’ R’",
"D F2 D’ R B2 R’ D F2 D’ R B2 R’",
"U’ L’ U’ F’ R2 B’ R F U B2 U B’ L U’ F U R F’",
"F L F U’ R U F2 L2 U’ L’ B D’ B’ L2 U",
"L’ B’ D U R U’ R’ D2 R2 D L D’ L’ R’ F U",
"F B’ U F U F U L B L2 B’ U F’ L U L’ B",
"U L D R’ F D2 R2 F2 R’ F D2 B L2 U2 D’ R2 U R2 B2 L2",
"F R’ U L F’ L’ F U’ R U L’ U’ L F’",
"F L’ D F’ U’ B U F U’ F R’ F2 L U’ R’ D2",
"F L’ D’ B’ L F U F’ D’ F L2 B’ R’ U L2 D’ F",
"L2 B2 D’ B2 D L2 U R2 D R2 B U R’ F2 R U’ B’ U’",
"R’ F’ U F2 U’ F R’ F2 D2 F2 D2 F2 D F2 R2 U2",
"B2 L2 U2 L2 U’ L2 B2 D2 F2 U F2 R2 U2 R2 U’",
"B D F’ B’ D L2 U L U’ B D’ R B R D’ R L’ F U2 D",
"U’ R2 D’ B’ D R’ D’ B D R’ U R L’ F B’ U D’ R2 L2 F B’ U D’ R L’",
"U’ D R F’ L F R’ B’ L’ R B L F’ R’ F L’ U’ D",
"F R’ B R U F’ L’ F’ U2 L’ U’ D2 B D’ F B’ U2",
"U F R2 F’ D’ R U B2 U2 F’ R2 F D B2 R B’",
"D L’ U R’ B’ R B U2 D B D’ B’ L U D’",
"F’ L’ B’ R’ U’ R B L F U",
"U’ B2 U L2 D L2 R2 D’ B’ R D’ L R’ B2 U2 F’ L’ U’",
};
    /**
     * Drawable rows for code 3, one per grid position, selected together with listx3 at the same
     * index. For example, position 4 yields 8 drawables.
     */
    int[][] listimg3={
            {R.drawable.c3u,R.drawable.c3d,R.drawable.c3f,R.drawable.c3b,R.drawable.c3l,R.drawable.c3r},
            {R.drawable.c3u,R.drawable.c3f,R.drawable.c3bp,R.drawable.c3l,R.drawable.c3u,R.drawable.c3l,R.drawable.c3fp,R.drawable.c3b,R.drawable.c3u,R.drawable.c3l,R.drawable.c3u},
            {R.drawable.c3u,R.drawable.c3r,R.drawable.c3l,R.drawable.c3f,R.drawable.c3b,R.drawable.c3d,R.drawable.c3l,R.drawable.c3r,R.drawable.c3f,R.drawable.c3b},
            {R.drawable.c3up,R.drawable.c3r,R.drawable.c3l,R.drawable.c3f,R.drawable.c3b,R.drawable.c3up,R.drawable.c3r,R.drawable.c3l,R.drawable.c3f,R.drawable.c3bp,R.drawable.c3u,R.drawable.c3f,R.drawable.c3d,R.drawable.c3r,R.drawable.c3l,R.drawable.c3f,R.drawable.c3u,R.drawable.c3f,R.drawable.c3up,R.drawable.c3f},
            {R.drawable.c3u,R.drawable.c3dp,R.drawable.c3r,R.drawable.c3lp,R.drawable.c3f,R.drawable.c3bp,R.drawable.c3u,R.drawable.c3dp},
            {R.drawable.c3l,R.drawable.c3r,R.drawable.c3f,R.drawable.c3b,R.drawable.c3up,R.drawable.c3dp,R.drawable.c3lp,R.drawable.c3rp},
            {R.drawable.c3r,R.drawable.c3f,R.drawable.c3up,R.drawable.c3dp,R.drawable.c3b,R.drawable.c3l,R.drawable.c3f,R.drawable.c3l,R.drawable.c3u,R.drawable.c3d,R.drawable.c3r,R.drawable.c3f},
            {R.drawable.c3r,R.drawable.c3d,R.drawable.c3r,R.drawable.c3f,R.drawable.c3rp,R.drawable.c3fp,R.drawable.c3b,R.drawable.c3d,R.drawable.c3rp,R.drawable.c3up,R.drawable.c3bp,R.drawable.c3u,R.drawable.c3d},
            {R.drawable.c3f,R.drawable.c3rp,R.drawable.c3bp,R.drawable.c3u,R.drawable.c3rp,R.drawable.c3l,R.drawable.c3fp,R.drawable.c3l,R.drawable.c3fp,R.drawable.c3b,R.drawable.c3dp,R.drawable.c3r,R.drawable.c3b,R.drawable.c3l},
            {R.drawable.c3l,R.drawable.c3u,R.drawable.c3bp,R.drawable.c3up,R.drawable.c3r,R.drawable.c3lp,R.drawable.c3b,R.drawable.c3rp,R.drawable.c3f,R.drawable.c3bp,R.drawable.c3d,R.drawable.c3r,R.drawable.c3dp,R.drawable.c3fp},
            {R.drawable.c3f,R.drawable.c3r,R.drawable.c3u,R.drawable.c3fp,R.drawable.c3b,R.drawable.c3d,R.drawable.c3l,R.drawable.c3f,R.drawable.c3b},
            {R.drawable.c3f,R.drawable.c3d,R.drawable.c3fp,R.drawable.c3l,R.drawable.c3d,R.drawable.c3u,R.drawable.c3r,R.drawable.c3bp,R.drawable.c3u,R.drawable.c3f},
            {R.drawable.c3f,R.drawable.c3u,R.drawable.c3f,R.drawable.c3r,R.drawable.c3l,R.drawable.c3b,R.drawable.c3dp,R.drawable.c3r,R.drawable.c3d,R.drawable.c3l,R.drawable.c3dp,R.drawable.c3b,R.drawable.c3r,R.drawable.c3l,R.drawable.c3f,R.drawable.c3u,R.drawable.c3f},
            {R.drawable.c3u,R.drawable.c3b,R.drawable.c3r,R.drawable.c3b,R.drawable.c3l,R.drawable.c3f,R.drawable.c3r,R.drawable.c3dp,R.drawable.c3f,R.drawable.c3l,R.drawable.c3b,R.drawable.c3fp,R.drawable.c3l,R.drawable.c3f,R.drawable.c3d,R.drawable.c3up,R.drawable.c3r,R.drawable.c3fp,R.drawable.c3lp,R.drawable.c3rp},
            {R.drawable.c3d,R.drawable.c3f,R.drawable.c3dp,R.drawable.c3r,R.drawable.c3b,R.drawable.c3rp,R.drawable.c3d,R.drawable.c3f,R.drawable.c3dp,R.drawable.c3r,R.drawable.c3b,R.drawable.c3rp},
            {R.drawable.c3up,R.drawable.c3lp,R.drawable.c3up,R.drawable.c3fp,R.drawable.c3r,R.drawable.c3bp,R.drawable.c3r,R.drawable.c3f,R.drawable.c3u,R.drawable.c3b,R.drawable.c3u,R.drawable.c3bp,R.drawable.c3l,R.drawable.c3up,R.drawable.c3f,R.drawable.c3u,R.drawable.c3r,R.drawable.c3fp},
            {R.drawable.c3f,R.drawable.c3l,R.drawable.c3f,R.drawable.c3up,R.drawable.c3r,R.drawable.c3u,R.drawable.c3f,R.drawable.c3l,R.drawable.c3up,R.drawable.c3lp,R.drawable.c3b,R.drawable.c3dp,R.drawable.c3bp,R.drawable.c3l,R.drawable.c3u},
            {R.drawable.c3lp,R.drawable.c3bp,R.drawable.c3d,R.drawable.c3u,R.drawable.c3r,R.drawable.c3up,R.drawable.c3rp,R.drawable.c3d,R.drawable.c3r,R.drawable.c3d,R.drawable.c3l,R.drawable.c3dp,R.drawable.c3lp,R.drawable.c3rp,R.drawable.c3f,R.drawable.c3u},
            {R.drawable.c3f,R.drawable.c3bp,R.drawable.c3u,R.drawable.c3f,R.drawable.c3u,R.drawable.c3f,R.drawable.c3u,R.drawable.c3l,R.drawable.c3b,R.drawable.c3l,R.drawable.c3bp,R.drawable.c3u,R.drawable.c3fp,R.drawable.c3l,R.drawable.c3u,R.drawable.c3lp,R.drawable.c3b},
            {R.drawable.c3u,R.drawable.c3l,R.drawable.c3d,R.drawable.c3rp,R.drawable.c3f,R.drawable.c3d,R.drawable.c3r,R.drawable.c3f,R.drawable.c3rp,R.drawable.c3f,R.drawable.c3d,R.drawable.c3b,R.drawable.c3l,R.drawable.c3u,R.drawable.c3dp,R.drawable.c3r,R.drawable.c3u,R.drawable.c3r,R.drawable.c3b,R.drawable.c3l},
            {R.drawable.c3f,R.drawable.c3rp,R.drawable.c3u,R.drawable.c3l,R.drawable.c3fp,R.drawable.c3lp,R.drawable.c3f,R.drawable.c3up,R.drawable.c3r,R.drawable.c3u,R.drawable.c3lp,R.drawable.c3up,R.drawable.c3l,R.drawable.c3fp},
            {R.drawable.c3f,R.drawable.c3lp,R.drawable.c3d,R.drawable.c3fp,R.drawable.c3up,R.drawable.c3b,R.drawable.c3u,R.drawable.c3f,R.drawable.c3up,R.drawable.c3f,R.drawable.c3rp,R.drawable.c3f,R.drawable.c3l,R.drawable.c3up,R.drawable.c3rp,R.drawable.c3d},
            {R.drawable.c3f,R.drawable.c3lp,R.drawable.c3dp,R.drawable.c3bp,R.drawable.c3l,R.drawable.c3f,R.drawable.c3u,R.drawable.c3fp,R.drawable.c3dp,R.drawable.c3f,R.drawable.c3l,R.drawable.c3bp,R.drawable.c3rp,R.drawable.c3u,R.drawable.c3l,R.drawable.c3dp,R.drawable.c3f},
            {R.drawable.c3l,R.drawable.c3b,R.drawable.c3dp,R.drawable.c3b,R.drawable.c3d,R.drawable.c3l,R.drawable.c3u,R.drawable.c3r,R.drawable.c3d,R.drawable.c3r,R.drawable.c3b,R.drawable.c3u,R.drawable.c3rp,R.drawable.c3f,R.drawable.c3r,R.drawable.c3up,R.drawable.c3bp,R.drawable.c3up},
            {R.drawable.c3rp,R.drawable.c3fp,R.drawable.c3u,R.drawable.c3f,R.drawable.c3up,R.drawable.c3f,R.drawable.c3rp,R.drawable.c3f,R.drawable.c3d,R.drawable.c3f,R.drawable.c3d,R.drawable.c3f,R.drawable.c3d,R.drawable.c3f,R.drawable.c3r,R.drawable.c3u},
            {R.drawable.c3b,R.drawable.c3l,R.drawable.c3u,R.drawable.c3l,R.drawable.c3up,R.drawable.c3l,R.drawable.c3b,R.drawable.c3d,R.drawable.c3f,R.drawable.c3u,R.drawable.c3f,R.drawable.c3r,R.drawable.c3u,R.drawable.c3r,R.drawable.c3up},
            {R.drawable.c3b,R.drawable.c3d,R.drawable.c3fp,R.drawable.c3bp,R.drawable.c3d,R.drawable.c3l,R.drawable.c3u,R.drawable.c3l,R.drawable.c3up,R.drawable.c3b,R.drawable.c3dp,R.drawable.c3r,R.drawable.c3b,R.drawable.c3r,R.drawable.c3dp,R.drawable.c3r,R.drawable.c3lp,R.drawable.c3f,R.drawable.c3u,R.drawable.c3d,},
            {R.drawable.c3up,R.drawable.c3r,R.drawable.c3dp,R.drawable.c3bp,R.drawable.c3d,R.drawable.c3rp,R.drawable.c3dp,R.drawable.c3b,R.drawable.c3d,R.drawable.c3rp,R.drawable.c3u,R.drawable.c3r,R.drawable.c3lp,R.drawable.c3f,R.drawable.c3bp,R.drawable.c3u,R.drawable.c3dp,R.drawable.c3r,R.drawable.c3l,R.drawable.c3f,R.drawable.c3bp,R.drawable.c3u,R.drawable.c3dp,R.drawable.c3r,R.drawable.c3lp,},
            {R.drawable.c3up,R.drawable.c3d,R.drawable.c3r,R.drawable.c3fp,R.drawable.c3l,R.drawable.c3f,R.drawable.c3rp,R.drawable.c3bp,R.drawable.c3lp,R.drawable.c3r,R.drawable.c3b,R.drawable.c3l,R.drawable.c3fp,R.drawable.c3rp,R.drawable.c3f,R.drawable.c3lp,R.drawable.c3up,R.drawable.c3d},
            {R.drawable.c3f,R.drawable.c3rp,R.drawable.c3b,R.drawable.c3r,R.drawable.c3u,R.drawable.c3fp,R.drawable.c3lp,R.drawable.c3fp,R.drawable.c3u,R.drawable.c3lp,R.drawable.c3up,R.drawable.c3d,R.drawable.c3b,R.drawable.c3dp,R.drawable.c3f,R.drawable.c3bp,R.drawable.c3u},
            {R.drawable.c3u,R.drawable.c3f,R.drawable.c3r,R.drawable.c3fp,R.drawable.c3dp,R.drawable.c3r,R.drawable.c3u,R.drawable.c3b,R.drawable.c3u,R.drawable.c3fp,R.drawable.c3r,R.drawable.c3f,R.drawable.c3d,R.drawable.c3b,R.drawable.c3r,R.drawable.c3bp},
            {R.drawable.c3d,R.drawable.c3lp,R.drawable.c3u,R.drawable.c3rp,R.drawable.c3bp,R.drawable.c3r,R.drawable.c3b,R.drawable.c3u,R.drawable.c3d,R.drawable.c3b,R.drawable.c3dp,R.drawable.c3bp,R.drawable.c3l,R.drawable.c3u,R.drawable.c3dp},
            {R.drawable.c3fp,R.drawable.c3lp,R.drawable.c3bp,R.drawable.c3rp,R.drawable.c3up,R.drawable.c3r,R.drawable.c3b,R.drawable.c3l,R.drawable.c3f,R.drawable.c3u},
            {R.drawable.c3up,R.drawable.c3b,R.drawable.c3u,R.drawable.c3l,R.drawable.c3d,R.drawable.c3l,R.drawable.c3r,R.drawable.c3dp,R.drawable.c3bp,R.drawable.c3r,R.drawable.c3dp,R.drawable.c3l,R.drawable.c3rp,R.drawable.c3b,R.drawable.c3u,R.drawable.c3fp,R.drawable.c3lp,R.drawable.c3up},
    };
    /**
     * Labels paired with listimg3 rows. Row 4 has 8 entries, matching the 8 drawables of
     * listimg3[4]. A new row must match its listimg3 row in length so the two arrays line up when
     * passed to GridAdapter.
     */
    String[][] listx3={
            {"x2","x2","x2","x2","x2","x2"},
            {" "," "," ","x2","x2","x2"," "," ","x2","x2"," "},
            {"x2","x2","x2","x2","x2","x2","x2","x2","x2","x2"},
            {" ","x2","x2","x2","x2"," "," "," "," "," "," ","x2","x2","x2","x2","x2","x2","x2"," ","x2"},
            {" "," "," "," "," "," "," "," "},
            {" "," "," "," "," "," "," "," "},
            {"x2","x2"," "," ","x2","x2","x2","x2"," "," ","x2","x2"},
            {" "," "," "," "," "," "," "," "," "," "," "," ","x2"},
            {"x2"," "," "," "," "," "," "," "," "," "," "," "," ","x2"},
            {" "," "," "," "," "," "," "," "," "," "," "," "," "," "},
            {"x2","x2","x2"," "," ","x2","x2"," "," "},
            {"x2","x2"," ","x2","x2","x2","x2"," ","x2","x2"},
            {" "," "," "," ","x2"," "," "," ","x2"," "," "," ","x2"," "," "," "," "},
            {" ","x2","x2","x2","x2","x2","x2"," ","x2","x2"," "," "," ","x2"," "," ","x2"," "," "," "},
            {" ","x2"," "," ","x2"," "," ","x2"," "," ","x2"," "},
            {" "," "," "," ","x2"," "," "," "," ","x2"," "," "," "," "," "," "," "," "},
            {" "," "," "," "," "," ","x2","x2"," "," "," "," "," ","x2"," "},
            {" "," "," "," "," "," "," ","x2","x2"," "," "," "," "," "," "," "},
            {" "," "," "," "," "," "," "," "," ","x2"," "," "," "," "," "," "," "},
            {" "," "," "," "," ","x2","x2","x2"," "," ","x2"," ","x2","x2"," ","x2"," ","x2","x2","x2"},
            {" "," "," "," "," "," "," "," "," "," "," "," "," "," "},
            {" "," "," "," "," "," "," "," "," "," "," ","x2"," "," "," ","x2"},
            {" "," "," "," "," "," "," "," "," "," ","x2"," "," "," ","x2"," "," "},
            {"x2","x2"," ","x2"," ","x2"," ","x2"," ","x2"," "," "," ","x2"," "," "," "," "},
            {" "," "," ","x2"," "," "," ","x2","x2","x2","x2","x2"," ","x2","x2","x2"},
            {"x2","x2","x2","x2"," ","x2","x2","x2","x2"," ","x2","x2","x2","x2"," "},
            {" "," "," "," "," ","x2"," "," "," "," "," "," "," "," "," "," "," "," ","x2"," "},
            {" ","x2"," "," "," "," "," "," "," "," "," "," "," "," "," "," "," ","x2","x2"," "," "," "," "," "," "},
            {" "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "},
            {" "," "," "," "," "," "," "," ","x2"," "," ","x2"," "," "," "," ","x2"},
            {" "," ","x2"," "," "," "," ","x2","x2"," ","x2"," "," ","x2"," "," "},
            {" "," "," "," "," "," "," ","x2"," "," "," "," "," "," "," "},
            {" "," "," "," "," "," "," "," "," "," "},
            {" ","x2"," ","x2"," ","x2","x2"," "," "," "," "," "," ","x2","x2"," "," "," "},
    };


    /**
     * Text for the code 5 data set, 5 entries aligned with ImageAdapter.thumbsp3.
     */
    public String[] listAlp3 = {"L' R U' R U R L",
                "R L' U R' L' B L' B'",
                "U L U R' B L' U R B'",
                "U R L' B U' B' R L R",
                "U R U R' U L' R' L' U' L B'"};

    /**
     * Drawable rows for code 5. Their lengths are 7, 8, 9, 9 and 11, matching the rows of listxp3.
     */
    int[][] listimgp3 = {
            {R.drawable.p3lp,R.drawable.p3r,R.drawable.p3up,R.drawable.p3r,R.drawable.p3u,R.drawable.p3r,R.drawable.p3l},
            {R.drawable.p3r,R.drawable.p3lp,R.drawable.p3u,R.drawable.p3rp,R.drawable.p3lp,R.drawable.p3b,R.drawable.p3lp,R.drawable.p3bp},
            {R.drawable.p3u,R.drawable.p3l,R.drawable.p3u,R.drawable.p3rp,R.drawable.p3b,R.drawable.p3lp,R.drawable.p3u,R.drawable.p3r,R.drawable.p3bp},
            {R.drawable.p3u,R.drawable.p3r,R.drawable.p3lp,R.drawable.p3b,R.drawable.p3up,R.drawable.p3bp,R.drawable.p3r,R.drawable.p3l,R.drawable.p3r},
            {R.drawable.p3u,R.drawable.p3r,R.drawable.p3u,R.drawable.p3rp,R.drawable.p3u,R.drawable.p3lp,R.drawable.p3rp,R.drawable.p3lp,R.drawable.p3up,R.drawable.p3l,R.drawable.p3bp}

    };
    /**
     * Every entry here is " ". The rows still mirror listimgp3 row lengths, so the pair handed to
     * GridAdapter stays the same size.
     */
    String[][] listxp3={
            {" "," "," "," "," "," "," "},
            {" "," "," "," "," "," "," "," "},
            {" "," "," "," "," "," "," "," "," "},
            {" "," "," "," "," "," "," "," "," "},
            {" "," "," "," "," "," "," "," "," "," "," "},

    };



    /**
     * Binds the panel views, starts with only the menu showing, starts the ad SDK, and wires the
     * three menu buttons to ver2 with their data-set codes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btnatras=findViewById(R.id.btnatras);
        detlay=findViewById(R.id.detlay);
        cuboslay=findViewById(R.id.cuboslay);
        btnc2=findViewById(R.id.btnc2);
        btnc3=findViewById(R.id.btnc3);
        imgD=findViewById(R.id.imgD);
        lblalgo=findViewById(R.id.lblalgo);
        infolay=findViewById(R.id.infolay);
        btnInfo=findViewById(R.id.imgInfo);
        gv=findViewById(R.id.gridview);
        gva=findViewById(R.id.gridp);
        btnMostrar=findViewById(R.id.btnMostrar);
        btnp3=findViewById(R.id.btnp3);

        // The menu panel is the starting screen, so there is nothing to go back to yet.
        btnatras.setVisibility(View.INVISIBLE);

        // The completion listener is empty, so nothing waits for initialization to finish before
        // the banner request below is sent.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView=findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is only created and given its unit id here. Loading happens on each
        // grid pick in ver2, and showing happens in mostrara.
        mInters1 = new InterstitialAd(this);
        mInters1.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The codes passed to ver2 (5, 2, 3) are the only values the adapter and the click handler
        // branch on.
        btnp3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ver2(5);
            }
        });
        btnc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ver2(2);
            }
        });

        btnc3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ver2(3);
            }
        });
        // getActiveNetworkInfo returns null when there is no active network. The null check makes
        // that case count as not connected instead of throwing.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        // btnMostrar, which leads to mostrara and its interstitial, is offered only when a
        // connection was present at startup.
        if (isConnected)
        {
            btnMostrar.setVisibility(View.VISIBLE);
        }else
        {
            btnMostrar.setVisibility(View.INVISIBLE);
        }
    }



    /**
     * Switches from the menu to the thumbnail grid for data set num and installs the click handler
     * that opens the detail panel. For example, ver2(3) makes the grid show 34 thumbnails. Tapping
     * position 4 sets lblalgo to listAl3[4] and stores listimg3[4] and listx3[4] (8 entries each)
     * for mostrara.
     */
    public void ver2(int num)
    {
        btnInfo.setVisibility(View.INVISIBLE);
        // indic must be set before setAdapter below, because the GridView asks the new adapter for
        // getCount and getView, and both branch on indic.
        indic=num;
        cuboslay.setVisibility(View.GONE);
        gv.setVisibility(View.VISIBLE);
        btnatras.setVisibility(View.VISIBLE);
        // A new adapter is created on every call, so the grid always reflects the current indic
        // rather than an earlier data set.
        gv.setAdapter(new ImageAdapter(this));
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The handler reads indic at click time, not when ver2 ran. If indic is none of 2, 3
            // or 5, the detail image and text keep their previous content, but the grid is still
            // hidden and the detail panel still shown.
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                // This adapter is created only to reach its thumbnail arrays. The outer class can
                // read the inner class's private fields, so the same position maps to the same
                // image that was tapped.
                ImageAdapter imgada=new ImageAdapter(getApplicationContext());
                if (indic==2)
                {
                    imgD.setImageResource(imgada.thumbs2[position]);
                    lblalgo.setText(listAl2[position]);
                    // images and values are taken from the same row index, which keeps their
                    // lengths matched for GridAdapter.
                    images=listimg2[position];
                    values=listx2[position];

                }
                else if (indic==3)
                {
                    imgD.setImageResource(imgada.thumbImages[position]);
                    lblalgo.setText(listAl3[position]);
                    images=listimg3[position];
                    values=listx3[position];

                }
                else if (indic==5)
                {
                    imgD.setImageResource(imgada.thumbsp3[position]);
                    lblalgo.setText(listAlp3[position]);
                    images=listimgp3[position];
                    values=listxp3[position];
                }
                // The thumbnail grid and the detail panel replace each other. The back logic
                // relies on only one of them being visible at a time.
                gv.setVisibility(View.GONE);

                detlay.setVisibility(View.VISIBLE);
                // An interstitial load is requested on each pick. mostrara shows it only if this
                // load has completed by then.
                mInters1.loadAd(new AdRequest.Builder().build());

            }
        });


    }

    /**
     * The class is non-static, so it reads the activity's indic and writes its thumbCount. Each
     * code selects one of the three arrays below: 3 selects thumbImages, 2 selects thumbs2, and 5
     * selects thumbsp3.
     */
    public class ImageAdapter extends BaseAdapter
    {
        /**
         * Thumbnail order must match listAl3, listimg3 and listx3, because the click handler uses
         * one position for all four arrays.
         */
        private Integer[] thumbImages = {
                R.drawable.c31, R.drawable.c32,
                R.drawable.c33, R.drawable.c34,
                R.drawable.c35, R.drawable.c36,
                R.drawable.c37, R.drawable.c38,
                R.drawable.c39, R.drawable.c310,
                R.drawable.c311, R.drawable.c312,
                R.drawable.c313, R.drawable.c314,
                R.drawable.c315, R.drawable.c316,
                R.drawable.c317, R.drawable.c318,
                R.drawable.c319, R.drawable.c320,
                R.drawable.c321, R.drawable.c322,
                R.drawable.c323, R.drawable.c324,
                R.drawable.c325, R.drawable.c326,
                R.drawable.c327, R.drawable.c328,
                R.drawable.c329, R.drawable.c330,
                R.drawable.c331, R.drawable.c332,
                R.drawable.c333, R.drawable.c334};

        /**
         * Thumbnails for code 2, in the same order as listAl2 and listimg2.
         */
        private Integer[] thumbs2 = {
                R.drawable.c21, R.drawable.c22,
                R.drawable.c23, R.drawable.c24,
                R.drawable.c25                    };

        /**
         * Thumbnails for code 5, in the same order as listAlp3 and listimgp3.
         */
        private Integer[] thumbsp3 = {
                R.drawable.p31, R.drawable.p32,
                R.drawable.p33, R.drawable.p34,
                R.drawable.p35                    };

        /**
         * Used only to create the ImageViews in getView. When the adapter is created just to read
         * its arrays, the application context is passed instead.
         */
        private Context mContext;

        private ImageAdapter(Context c)
        {
            mContext = c;

        }

        /**
         * The count is cached in the outer field thumbCount. For any indic other than 2, 3 or 5,
         * the last stored count is returned unchanged.
         */
        public int getCount()
        {
            if (indic==3)
            {
                thumbCount=thumbImages.length;
            }else if (indic==2)
            {
                thumbCount=thumbs2.length;
            }else if (indic==5)
            {
                thumbCount=thumbsp3.length;
            }
            return thumbCount;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        /**
         * convertView is ignored, so a fresh ImageView is built for every cell. position is
         * assumed to be below getCount for the same indic, which keeps the array index in range.
         */
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ImageView imageView = new ImageView(mContext);
            // A fixed 150 by 150 pixel cell. AbsListView.LayoutParams is used because the parent
            // is a GridView.
            imageView.setLayoutParams(new AbsListView.LayoutParams(150, 150));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(8, 8, 8, 8);
            if (indic==3) {   //cubos
                imageView.setImageResource(thumbImages[position]);
            } else if (indic==2) {  //cubitos
                imageView.setImageResource(thumbs2[position]);
            } else if (indic==5) {  //piraminx
                imageView.setImageResource(thumbsp3[position]);
            }
            return imageView;
        }

    }


    /**
     * Moves back one panel level. It checks the detail panel, then the grid, then the info panel,
     * and acts only on the first visible one. If the menu is already showing, nothing changes.
     */
    public void retroc(View view)
    {
        if (detlay.getVisibility()==View.VISIBLE)
        {
            detlay.setVisibility(View.GONE);
            gv.setVisibility(View.VISIBLE);
            // gva is hidden so the next pick does not show the previous row's step grid.
            // btnMostrar is restored only under the startup connection check.
            gva.setVisibility(View.INVISIBLE);
            if (isConnected) btnMostrar.setVisibility(View.VISIBLE);

        }
        else if (gv.getVisibility()==View.VISIBLE)
        {
            gv.setVisibility(View.GONE);
            cuboslay.setVisibility(View.VISIBLE);
            btnatras.setVisibility(View.INVISIBLE);
            // btnInfo was hidden by ver2, so returning to the menu shows it again.
            btnInfo.setVisibility(View.VISIBLE);


        }else if (infolay.getVisibility()==View.VISIBLE)
        {
            // Unlike onBackPressed, this branch does not touch btnInfo, which keeps whatever
            // visibility it had when layinf was called.
            infolay.setVisibility(View.GONE);
            cuboslay.setVisibility(View.VISIBLE);
            btnatras.setVisibility(View.INVISIBLE);

        }

    }


    /**
     * Opens the info panel in place of the menu and enables the back button. Its View parameter is
     * not used.
     */
    public void layinf(View view)
    {
        cuboslay.setVisibility(View.GONE);
        infolay.setVisibility(View.VISIBLE);
        btnatras.setVisibility(View.VISIBLE);

    }

    /**
     * Builds the step grid from the images and values stored by the last grid pick. Until a pick
     * has happened, both are still null. btnMostrar is hidden so the grid is built once per visit
     * to the detail panel.
     */
    public void mostrara(View view)
    {
        GridAdapter adaptagv = new GridAdapter(this,values,images);
        gva.setAdapter(adaptagv);
        gva.setVisibility(View.VISIBLE);
        btnMostrar.setVisibility(View.INVISIBLE);

        // isLoaded is false until the load started in the click handler finishes. In that case the
        // step grid appears without an interstitial.
        if (mInters1.isLoaded())
        {
            mInters1.show();
        }
    }


    /**
     * Opens the policy page through an ACTION_VIEW intent, handled by whatever app the system
     * resolves for the URI. startActivity throws ActivityNotFoundException if no such app exists.
     */
    public void verpolit(View view)
    {

        Uri uri = Uri.parse("http://policy-host.example/PrivacyPolicy-ZalnenixPatterns.html");

        Intent i=new Intent(Intent.ACTION_VIEW, uri);
        startActivity(i);

    }

    /**
     * Follows the same checks as retroc, in the same order, and adds a final step: when only the
     * menu is showing, the activity finishes. If no tracked panel is visible, the press does
     * nothing.
     */
    public void onBackPressed()
    {
        if (detlay.getVisibility()==View.VISIBLE)
        {
            detlay.setVisibility(View.GONE);
            gv.setVisibility(View.VISIBLE);
            gva.setVisibility(View.INVISIBLE);
            if (isConnected) btnMostrar.setVisibility(View.VISIBLE);

        } else if (gv.getVisibility()==View.VISIBLE)
        {
            gv.setVisibility(View.GONE);
            cuboslay.setVisibility(View.VISIBLE);
            btnatras.setVisibility(View.INVISIBLE);
            btnInfo.setVisibility(View.VISIBLE);

        }else if (infolay.getVisibility()==View.VISIBLE)
        {
            infolay.setVisibility(View.GONE);
            cuboslay.setVisibility(View.VISIBLE);
            // This branch restores btnInfo when leaving the info panel, which retroc's matching
            // branch does not.
            btnInfo.setVisibility(View.VISIBLE);
            btnatras.setVisibility(View.INVISIBLE);

        }else if (cuboslay.getVisibility()==View.VISIBLE)
        {
            // Back from the menu is the only path in this class that closes the activity.
            finish();
        }
    }

}
