/*
 * Three-wheel time picker: a day (今天, 明天, 后天), an hour, and a minute in steps of five, over an
 * option tree that the nested provider builds once from the starting hour and minute. The
 * constructor also maps each day label to its yyyy-MM-dd date, reading today from the given
 * Calendar and then advancing it one day at a time. onSubmit reads the selected nodes back out of
 * the provider's tree using the inherited selection indexes. It renames them in place to the date
 * and bare numbers, and passes them to the registered listener.
 */
package com.bm.sy.errands.util.picter;

import android.app.Activity;
import android.support.annotation.NonNull;

import cn.qqtheme.framework.picker.LinkagePicker;

import com.bm.sy.errands.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimerPicker extends LinkagePicker<First, Sencond, Thired> {
    private OnTimerPickListener onTimerPickListener;
    /**
     * Maps each day label to its date string; filled in the constructor and read by onSubmit.
     */
    private Map<String, String> map = new HashMap<>();
    private int hours, minuts;
    private List<Sencond> senconds = new ArrayList<>();

    public TimerPicker(Activity activity, int hour, int minut, Calendar calendar) {
        // The provider gets the start time only through these arguments, because the fields below
        // are assigned after super returns. The order is minute then hour, as the provider's
        // constructor expects.
        super(activity, new CarNumberDataProvider(minut, hour));
        hours = hour;
        minuts = minut;
        map.put("今天", DateUtils.toString(calendar.getTime(),"yyyy-MM-dd"));
        // This advances the caller's own Calendar; after the constructor it stands two days past
        // the date it came in with.
        calendar.add(Calendar.DATE, 1);
        map.put("明天", DateUtils.toString(calendar.getTime(),"yyyy-MM-dd"));
        calendar.add(Calendar.DATE, 1);
        map.put("后天", DateUtils.toString(calendar.getTime(),"yyyy-MM-dd"));

    }

    public void setOnTimerPickListener(OnTimerPickListener listener) {
        onTimerPickListener = listener;
    }

    @Override
    public void onSubmit() {
        if (onTimerPickListener != null) {
            // replace the day label with its date and strip the unit suffix from hour and minute
            First first=getSelectedFirst();
            // The tree node itself takes the new name, so the listener and the picker share the
            // renamed objects.
            first.setName(map.get(first.getName()));
            Sencond sencond=getSelectedSencond();
            // Only names longer than two characters lose their last character: 08点 becomes 08 and
            // 05分 becomes 05, while the two-character 立即 label is kept.
            if(sencond.getName().length()>2){
                sencond.setName(sencond.getName().substring(0,sencond.getName().length()-1));
            }
            Thired thired=getSelectedThird();
            if(thired.getName().length()>2){
                thired.setName(thired.getName().substring(0,thired.getName().length()-1));
            }
            onTimerPickListener.onTimerPicked(first, sencond, thired);
        }
    }

    public First getSelectedFirst() {
        // The selection indexes address the tree built for this picker.
        return provider.initFirstData().get(selectedFirstIndex);
    }

    public Sencond getSelectedSencond() {
        // Walks the same tree one and two levels deeper; an index past the end of a child list
        // makes List.get throw IndexOutOfBoundsException.
        return provider.initFirstData().get(selectedFirstIndex).getSeconds().get(selectedSecondIndex);
    }

    public Thired getSelectedThird() {
        return provider.initFirstData().get(selectedFirstIndex).getSeconds().get(selectedSecondIndex).getThirds().get(selectedThirdIndex);
    }


    /**
     * Shared across all instances: each provider constructor replaces it with a fresh list, and
     * that provider's tree points at the same list.
     */
    public static List<First> firsts = new ArrayList<>();

    public interface OnTimerPickListener {
        void onTimerPicked(First first, Sencond second, Thired third);
    }

    private static class CarNumberDataProvider implements LinkagePicker.Provider<First, Sencond, Thired> {
        private List<First> tree;

        /**
         * Example with hours=14 and minuts=37: today lists 立即 then 14点 to 23点, tomorrow lists 00点
         * to 23点, and the day after lists 00点 to 14点.
         */
        CarNumberDataProvider(int minuts, int hours) {
            firsts = new ArrayList<>();
            List<List<String>> second = new ArrayList<>();
            List<String> first = new ArrayList<>();
            first.add("今天");
            first.add("明天");
            ArrayList<String> todaySecondList = new ArrayList<>();

            // 立即 takes index 0, so the starting hour always sits at index 1 of today's list; a
            // start hour above 23 leaves only 立即.
            todaySecondList.add("立即");
            String str;
            for (int i = hours; i <= 23; i++) {
                str = cn.qqtheme.framework.util.DateUtils.fillZero(i);
                todaySecondList.add(str + "点");
            }
            ArrayList<String> tomorrowSecondList = new ArrayList<>();
            for (int i = 0; i <= hours; i++) {
                str = cn.qqtheme.framework.util.DateUtils.fillZero(i);
                tomorrowSecondList.add(str + "点");
            }
            ArrayList<String> newList = new ArrayList<>();
            for (int i = 0; i <= 23; i++) {
                str = cn.qqtheme.framework.util.DateUtils.fillZero(i);
                newList.add(str + "点");
            }
            // Order matters: index 0 is today, 1 is the full day, and 2 is the day cut off at the
            // starting hour. This matches the i branches below and the labels 今天, 明天, 后天.
            second.add(todaySecondList);
            second.add(newList);
            second.add(tomorrowSecondList);
            for (int i = 0; i < second.size(); i++) {
                ArrayList<Sencond> thirList1 = new ArrayList<>();
                if (i == 0) {
                    for (int j = 0; j < second.get(i).size(); j++) {
                        ArrayList<Thired> thirList = new ArrayList<>();
                        if (i == 0 && j == 0) {
                            thirList.add(new Thired("立即"));
                        } else if(i==0&&j==1){
                            // Today's starting hour begins at minuts itself, not rounded to a
                            // step: 37 gives 37, 42, 47, 52, 57, and 7 gives 07分 through the hand
                            // padding. Above 55 the full 00 to 55 list is used instead.
                            if (minuts > 55) {
                                for (int k = 0; k < 60; k += 5) {
                                    if(k<10){
                                        thirList.add(new Thired("0"+k + "分"));
                                    }else {
                                        thirList.add(new Thired(k + "分"));
                                    }
                                }
                            } else {
                                for (int k = minuts; k < 60; k += 5) {
                                    if(k<10){
                                        thirList.add(new Thired("0"+k + "分"));
                                    }else {
                                        thirList.add(new Thired(k + "分"));
                                    }
                                }
                            }
                        }else {
                            for (int k = 0; k < 60; k += 5) {
                                if(k<10){
                                    thirList.add(new Thired("0"+k + "分"));
                                }else {
                                    thirList.add(new Thired(k + "分"));
                                }
                            }
                        }
                        thirList1.add(new Sencond(second.get(i).get(j), thirList));
                    }
                    firsts.add(new First("今天", thirList1));
                } else if (i == 1) {
                    for (int j = 0; j < second.get(i).size(); j++) {
                        ArrayList<Thired> thirList = new ArrayList<>();
                        for(int k=0;k<60;k+=5){
                            if(k<10){
                                thirList.add(new Thired("0"+k + "分"));
                            }else {
                                thirList.add(new Thired(k + "分"));
                            }
                        }
                        thirList1.add(new Sencond(second.get(i).get(j), thirList));
                    }
                    firsts.add(new First("明天", thirList1));
                } else {
                    for (int j = 0; j < second.get(i).size(); j++) {
                        ArrayList<Thired> thirList = new ArrayList<>();
                        // The starting hour on the day after stops at minuts inclusive: 37 gives
                        // 00 to 35 in fives; above 55 only 00分 is offered.
                        if (i == 2 && j == second.get(i).size() - 1) {
                            if (minuts > 55) {
                                thirList.add(new Thired("00分"));
                            } else {
                                for (int k = 0; k <= minuts; k += 5) {
                                    if(k<10){
                                        thirList.add(new Thired("0"+k + "分"));
                                    }else {
                                        thirList.add(new Thired(k + "分"));
                                    }

                                }
                            }
                        } else {
                            for (int k = 0; k < 60; k += 5) {
                                if(k<10){
                                    thirList.add(new Thired("0"+k + "分"));
                                }else {
                                    thirList.add(new Thired(k + "分"));
                                }
                            }
                        }
                        thirList1.add(new Sencond(second.get(i).get(j), thirList));
                    }
                    firsts.add(new First("后天", thirList1));
                }
            }
            tree = firsts;

        }


        @Override
        public boolean isOnlyTwo() {
            // Three levels, so each hour has its own minute list.
            return false;
        }

        @Override
        @NonNull
        public List<First> initFirstData() {
            return tree;
        }

        @Override
        @NonNull
        public List<Sencond> linkageSecondData(int firstIndex) {
            return tree.get(firstIndex).getSeconds();
        }

        @Override
        @NonNull
        public List<Thired> linkageThirdData(int firstIndex, int secondIndex) {
            return tree.get(firstIndex).getSeconds().get(secondIndex).getThirds();
        }
    }
}
