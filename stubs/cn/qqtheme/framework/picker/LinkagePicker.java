// Replacement for AndroidPicker (cn.qqtheme.framework), not served: two or three linked wheels whose lists come
// from a Provider; choosing in one column refills the columns after it.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

import cn.qqtheme.framework.entity.LinkageFirst;
import cn.qqtheme.framework.entity.LinkageItem;
import cn.qqtheme.framework.entity.LinkageSecond;

public class LinkagePicker<Fst extends LinkageFirst<Snd>, Snd extends LinkageSecond<Trd>, Trd> extends WheelPicker {
    protected Provider<Fst, Snd, Trd> provider;
    protected int selectedFirstIndex = 0, selectedSecondIndex = 0, selectedThirdIndex = 0;
    private String firstLabel = "", secondLabel = "", thirdLabel = "";
    private NumberPicker firstWheel, secondWheel, thirdWheel;

    public interface Provider<Fst extends LinkageFirst<Snd>, Snd extends LinkageSecond<Trd>, Trd> {
        boolean isOnlyTwo();

        @NonNull
        List<Fst> initFirstData();

        @NonNull
        List<Snd> linkageSecondData(int firstIndex);

        @NonNull
        List<Trd> linkageThirdData(int firstIndex, int secondIndex);
    }

    public LinkagePicker(Activity activity, Provider<Fst, Snd, Trd> provider) {
        super(activity);
        this.provider = provider;
    }

    public void setSelectedIndex(int firstIndex, int secondIndex, int thirdIndex) {
        selectedFirstIndex = firstIndex;
        selectedSecondIndex = secondIndex;
        selectedThirdIndex = thirdIndex;
    }

    public void setLabel(String firstLabel, String secondLabel, String thirdLabel) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = newRow();
        firstWheel = addWheel(row);
        addLabel(row, firstLabel);
        secondWheel = addWheel(row);
        addLabel(row, secondLabel);
        if (!provider.isOnlyTwo()) {
            thirdWheel = addWheel(row);
            addLabel(row, thirdLabel);
        }
        setItems(firstWheel, names(provider.initFirstData()), selectedFirstIndex);
        selectedFirstIndex = firstWheel.getValue();
        fillSecond();
        firstWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedFirstIndex = newVal;
                selectedSecondIndex = 0;
                selectedThirdIndex = 0;
                fillSecond();
            }
        });
        secondWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedSecondIndex = newVal;
                selectedThirdIndex = 0;
                fillThird();
            }
        });
        return row;
    }

    private void addLabel(LinearLayout row, String label) {
        TextView view = new TextView(activity);
        view.setText(label);
        row.addView(view);
    }

    private void fillSecond() {
        setItems(secondWheel, names(provider.linkageSecondData(selectedFirstIndex)), selectedSecondIndex);
        selectedSecondIndex = secondWheel.getValue();
        fillThird();
    }

    private void fillThird() {
        if (thirdWheel == null) {
            return;
        }
        setItems(thirdWheel, names(provider.linkageThirdData(selectedFirstIndex, selectedSecondIndex)), selectedThirdIndex);
        selectedThirdIndex = thirdWheel.getValue();
    }

    private static String[] names(List<?> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            Object item = items.get(i);
            names[i] = item instanceof LinkageItem ? ((LinkageItem) item).getName() : String.valueOf(item);
        }
        return names;
    }

    @Override
    protected void readSelection() {
        selectedFirstIndex = firstWheel.getValue();
        selectedSecondIndex = secondWheel.getValue();
        if (thirdWheel != null) {
            selectedThirdIndex = thirdWheel.getValue();
        }
        fillSecond();
    }

    /** The code's pickers (TimerPicker) override this to report the selection. */
    @Override
    public void onSubmit() {
    }
}
