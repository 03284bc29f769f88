package com.solneto.phonerecording.ui;

import com.solneto.phonerecording.R;
import com.solneto.phonerecording.databinding.FragmentCallRecordBinding;
import com.solneto.xbqcore.base.*;
import java.io.File;
import java.util.*;

public class CallRecordFragment extends BaseFragment<FragmentCallRecordBinding, EmptyViewModel> {
    @Override
    protected int getLayoutId() { return R.layout.fragment_call_record; }

    @Override
    public void onResume() {
        super.onResume();
        onHiddenChanged(isHidden());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) return;
        File[] files = requireContext().getExternalFilesDir("call").listFiles();
        Arrays.sort(files, Comparator.comparing(File::lastModified).reversed());
        StringBuilder names = new StringBuilder(files.length == 0 ? "暂无录音" : "");
        for (File file : files) names.append(file.getName()).append('\n');
        viewBinding.tvRecords.setText(names);
    }
}
