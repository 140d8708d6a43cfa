/*
 * Shows prayers, suras and verse passages as a three-group expandable list, with a search box in
 * the options menu that narrows the list by title. loadData builds group and child rows from two
 * fixed tables into static lists, and filterDuas rebuilds the same lists from only the matching
 * rows; both paths then hand groupTitles to a fresh DuaExpandableAdapter. Each group's open or
 * closed state is kept in private SharedPreferences under prefsName plus the group index, read in
 * onCreateView and written through saveGroupExpanded. The Hanefi or Safi radio button is checked
 * from MazhabHelper.getMazhab. onCreateView must run before filterDuas, since filtering reads
 * sections, duas and expandableList, which are only set there.
 */
package uyg.namazduavesurelerfree.fragment;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.TitleClickListener;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ui.MazhabHelper;


import cursor.CursorTint;

import search.SearchQueryListener;

import app.theme.ChildClickListener;
import app.theme.DuaExpandableAdapter;
import app.theme.GroupCollapseListener;
import app.theme.GroupExpandListener;
import app.theme.HanefiSafiChangeListener;

import java.lang.reflect.Field;
import java.util.ArrayList;

import uyg.namazduavesurelerfree.com.R;

@SuppressLint("InflateParams")
public class Dua_AnaTab extends Fragment {

    public ExpandableListView expandableList;
    /**
     * Static, so these lists are shared by every instance and replaced wholesale by loadData and
     * filterDuas; childItems holds, per group, a list of one-string lists.
     */
    public static ArrayList childItems, groupTitles;
    /**
     * duas rows are {section number, index, title} and sections rows are {section number, group
     * title}; both are filled in loadData.
     */
    public String[][] duas, sections;

    /**
     * Also the prefix of each per-group expand key, e.g. group 2 is stored under
     * "uyg.namazduavesurelerfree.com.Genel2".
     */
    public final String prefsName = "uyg.namazduavesurelerfree.com" + ".Genel";

    public Dua_AnaTab()
    {

    }

    @Override
    public void onResume() {

        super.onResume();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items left by another fragment's menu from sitting next to this
        // search item.
        menu.clear();

        inflater.inflate(R.menu.menu_search, menu);

        SearchManager sMgr = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setSearchableInfo(sMgr.getSearchableInfo(getActivity().getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint(getResources().getString(R.string.menu_search));

        // Each styling step sits in its own try, so a missing view or a failed reflection call
        // only skips that step and the search box still works.
        try {
            int closeButtonId = R.id.search_close_btn;
            ImageView v = searchView.findViewById(closeButtonId);
            v.setImageResource(R.drawable.ic_close_white_24dp);
        }catch (Exception ignored){}
        try {
            AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
            searchTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white));
            searchTextView.setHintTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white));
            // From API 29 the cursor is tinted through CursorTint; older versions get the cursor
            // drawable by writing TextView's private mCursorDrawableRes field through reflection.
            if(Build.VERSION.SDK_INT>=29){
                CursorTint.tint(searchTextView);
            }else{
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                f.set(searchTextView, R.drawable.cursor);
            }
        }catch (Exception ignored){}

        searchView.setOnQueryTextListener(
                new SearchQueryListener(6, this));

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        View view = inflater.inflate(R.layout.dualist_anatab, container, false);

        TextView txtDuaTitle;
        final RadioButton rbHanefi, rbSafi;
        final RadioGroup rg;

        rg = view.findViewById(R.id.hanefi_safi);
        rbHanefi = view.findViewById(R.id.hanefi);
        rbSafi = view.findViewById(R.id.safi);
        // A value of 0 checks Hanefi; any other value checks Safi.
        if(MazhabHelper.getMazhab(getActivity())==0) rbHanefi.setChecked(true);
        else rbSafi.setChecked(true);

        txtDuaTitle = view.findViewById(R.id.txt_dua_title);

        txtDuaTitle.setOnClickListener(new TitleClickListener(8, this));

        rg.setOnCheckedChangeListener(new HanefiSafiChangeListener(this));

        setHasOptionsMenu(true);

        expandableList = view.findViewById(R.id.ExpandableListView01);
        // loadData must come first because the adapter is built from groupTitles, which loadData
        // replaces.
        loadData();
        DuaExpandableAdapter adapter = new DuaExpandableAdapter(getActivity(), groupTitles);
        expandableList.setAdapter(adapter);

        // Saved states default to 1, so each group opens on first run; they are restored before
        // the expand and collapse listeners are attached, so restoring does not trigger those
        // listeners.
        if(getGroupExpanded(0)==1){
            expandableList.expandGroup(0);
        }
        if(getGroupExpanded(1)==1){
            expandableList.expandGroup(1);
        }
        if(getGroupExpanded(2)==1){
            expandableList.expandGroup(2);
        }

        expandableList.setOnGroupExpandListener(new GroupExpandListener(this));
        expandableList.setOnGroupCollapseListener(new GroupCollapseListener(this));

        // Listview on child click listener
        expandableList.setOnChildClickListener(new ChildClickListener(this));

        return view;

    }

    public int getGroupExpanded(int group){
        // Returns 1 when nothing has been saved for the group, so an unknown group counts as
        // expanded.
        SharedPreferences shared = getActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return shared.getInt(prefsName+String.valueOf(group), 1);
    }

    public static void saveGroupExpanded(Dua_AnaTab du, int group, int expanded){
        SharedPreferences.Editor editor = du.getActivity()
                .getSharedPreferences(du.prefsName, Context.MODE_PRIVATE)
                .edit();
        // commit writes synchronously, so a following getGroupExpanded already sees the new value.
        editor.putInt(du.prefsName+String.valueOf(group), expanded);
        //Commit do Editor
        editor.commit();
    }

    public void loadData() {

        // New lists are created rather than cleared, so an adapter built on the old groupTitles
        // keeps its old rows.
        groupTitles = new ArrayList<>();
        childItems = new ArrayList<>();

        //Definiendo los titulos de los Dua
        sections=new String[3][2];

        sections[0][0] = "1";
        sections[0][1] = "Dualar";

        sections[1][0] = "2";
        sections[1][1] = "Sûreler";

        sections[2][0] = "3";
        sections[2][1] = "Aşr-ı Şerifler";

        // Section "1" holds rows 0–7, "2" rows 8–33 and "3" rows 34–37; a row only shows if its
        // first column equals a section number.
        duas=new String[38][3];

        duas[0][0]="1"; duas[0][1]="0"; duas[0][2]="Sübhâneke";
        duas[1][0]="1"; duas[1][1]="1"; duas[1][2]="Ettehıyyâtü";
        duas[2][0]="1"; duas[2][1]="2"; duas[2][2]="Allahümme Salli";
        duas[3][0]="1"; duas[3][1]="3"; duas[3][2]="Allahümme Bârik";
        duas[4][0]="1"; duas[4][1]="4"; duas[4][2]="Rabbenâ âtina";
        duas[5][0]="1"; duas[5][1]="5"; duas[5][2]="Rabbenâğfirli";
        duas[6][0]="1"; duas[6][1]="6"; duas[6][2]="Kunut Duâları-1";
        duas[7][0]="1"; duas[7][1]="7"; duas[7][2]="Kunut Duâları-2";
        duas[8][0]="2"; duas[8][1]="8"; duas[8][2]="Fâtiha Sûresi";
        duas[9][0]="2"; duas[9][1]="9"; duas[9][2]="Fil Sûresi";
        duas[10][0]="2"; duas[10][1]="10"; duas[10][2]="Kureyş Sûresi";
        duas[11][0]="2"; duas[11][1]="11"; duas[11][2]="Mâûn Sûresi";
        duas[12][0]="2"; duas[12][1]="12"; duas[12][2]="Kevser Sûresi";
        duas[13][0]="2"; duas[13][1]="13"; duas[13][2]="Kâfirûn Sûresi";
        duas[14][0]="2"; duas[14][1]="14"; duas[14][2]="Nasr Sûresi";
        duas[15][0]="2"; duas[15][1]="15"; duas[15][2]="Tebbet Sûresi";
        duas[16][0]="2"; duas[16][1]="16"; duas[16][2]="İhlâs Sûresi";
        duas[17][0]="2"; duas[17][1]="17"; duas[17][2]="Felâk Sûresi";
        duas[18][0]="2"; duas[18][1]="18"; duas[18][2]="Nâs Sûresi";
        duas[19][0]="2"; duas[19][1]="19"; duas[19][2]="Yâsîn Sûresi";
        duas[20][0]="2"; duas[20][1]="20"; duas[20][2]="Duhân Sûresi";
        duas[21][0]="2"; duas[21][1]="21"; duas[21][2]="Fetih Sûresi";
        duas[22][0]="2"; duas[22][1]="22"; duas[22][2]="Rahmân Sûresi";
        duas[23][0]="2"; duas[23][1]="23"; duas[23][2]="Vâkıa Sûresi";
        duas[24][0]="2"; duas[24][1]="24"; duas[24][2]="Cuma Sûresi";
        duas[25][0]="2"; duas[25][1]="25"; duas[25][2]="Mülk Sûresi";
        duas[26][0]="2"; duas[26][1]="26"; duas[26][2]="Kıyâmet Sûresi";
        duas[27][0]="2"; duas[27][1]="27"; duas[27][2]="Nebe Sûresi";
        duas[28][0]="2"; duas[28][1]="28"; duas[28][2]="Kadir Sûresi";
        duas[29][0]="2"; duas[29][1]="29"; duas[29][2]="Asr Sûresi";
        duas[30][0]="2"; duas[30][1]="30"; duas[30][2]="Hümeze Sûresi";
        duas[31][0]="2"; duas[31][1]="31"; duas[31][2]="İnşirâh Sûresi";
        duas[32][0]="2"; duas[32][1]="32"; duas[32][2]="Tekâsür Sûresi";
        duas[33][0]="2"; duas[33][1]="33"; duas[33][2]="Zilzâl Sûresi";
        duas[34][0]="3"; duas[34][1]="0"; duas[34][2]="Elif-Lam-Mim (Bakara/1-5)";
        duas[35][0]="3"; duas[35][1]="1"; duas[35][2]="Ayet'ül Kursi (Bakara/255)";
        duas[36][0]="3"; duas[36][1]="2"; duas[36][2]="Amene'r-Rasulü (Bakara/285-286)";
        duas[37][0]="3"; duas[37][1]="3"; duas[37][2]="Hüvallahüllezi (Haşr/22-24)";

        int sectionCount = 0;

        // For each section, all 38 rows are scanned and those with a matching section number are
        // appended, so order within a group follows table order.
        for(int i=0; i< sections.length; i++){

            // e.g. section {"1", "Dualar"} gives "000000001Dualar".
            groupTitles.add(padWithZeros(sections[i][0]) + sections[i][1]);

            childItems.add(new ArrayList<ArrayList<String>>());

            int group_id = Integer.parseInt(sections[i][0]);

            int countDuaIn_i = 0;
            for(int j = 0; j< duas.length ; j++) {
                int section = Integer.parseInt(duas[j][0]);

                if (group_id == section) {
                    // Child text is padded section + padded index + title, e.g. row 8 gives
                    // "000000002" + "000000008" + "Fâtiha Sûresi".
                    String strM = padWithZeros(duas[j][1]);

                    ((ArrayList) childItems.get(sectionCount)).add(new ArrayList());
                    ((ArrayList) ((ArrayList) childItems.get(sectionCount)).get(countDuaIn_i)).add(
                            padWithZeros(sections[i][0]) + strM + duas[j][2]);
                    // countDuaIn_i points at the one-string list just appended, so it must rise
                    // exactly once per added child.
                    countDuaIn_i++;
                }

            }
            // sectionCount advances with i, so group i's children sit at childItems index i.
            sectionCount++;
        }

    }

    public static void filterDuas(Dua_AnaTab du, String query){

        // Folds only û and â, then lowercases; e.g. "Sûre" becomes "sure".
        query = query.replace("û", "u").replace("â", "a").toLowerCase();

        // An empty query rebuilds the full lists through loadData instead of filtering.
        if(!query.isEmpty()) {

            groupTitles = new ArrayList<>();

            childItems = new ArrayList<>();

            int sectionCount = 0;

            for (int i = 0; i < du.sections.length; i++) {

                // Every group title is added even when none of its rows match, so all three groups
                // stay in the list, possibly with no children.
                groupTitles.add(padWithZeros(du.sections[i][0]) + du.sections[i][1]);


                childItems.add (new ArrayList<ArrayList<String>>());

                int group_id = Integer.parseInt(du.sections[i][0]);

                int countDuaIn_i = 0;
                for(int j = 0; j< du.duas.length ; j++) {
                    int section = Integer.parseInt(du.duas[j][0]);

                    if (group_id == section) {
                        // Only û and â are folded to u and a, in the title as in the query, so a
                        // title matches whether it is typed with or without them.
                        String curAyet = du.duas[j][2].replace("û", "u").replace("â", "a");
                        // Substring match on the folded title, so "fat" matches "Fâtiha Sûresi";
                        // the stored child text keeps the original letters.
                        if (curAyet.toLowerCase().contains(query.toLowerCase())) {
                            String strM = padWithZeros(du.duas[j][1]);
                            ((ArrayList) childItems.get(sectionCount)).add(new ArrayList());
                            ((ArrayList) ((ArrayList) childItems.get(sectionCount)).get(countDuaIn_i)).add(
                                    padWithZeros(du.sections[i][0]) + strM + du.duas[j][2]);
                            countDuaIn_i++;
                        }
                    }
                }
                sectionCount++;
            }

        }else du.loadData();

        DuaExpandableAdapter adapter = new DuaExpandableAdapter(du.getActivity(), groupTitles);
        du.expandableList.setAdapter(adapter);

        // After any search all three groups are opened regardless of saved state, and saved states
        // are not changed here.
        du.expandableList.expandGroup(0);
        du.expandableList.expandGroup(1);
        du.expandableList.expandGroup(2);

    }

    // Adds n 0 for ASC ordering of different elements
    public static String padWithZeros(String num) {

        // Pads to nine characters counted on the trimmed text, but prepends to the untrimmed
        // string; "12" becomes "000000012", and text of nine or more characters comes back
        // unchanged.
        int c = num.trim().length();
        String zero="";
        for(int i=0; i<(9-c); i++){
            zero=zero + "0";
        }

        zero=zero + num;

        return zero;
    }
}
