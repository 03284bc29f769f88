package com.solneto.phonerecording.ui;

import com.solneto.phonerecording.R;
import com.solneto.phonerecording.core.Recorder;
import com.solneto.phonerecording.databinding.FragmentCommonRecordBinding;
import com.solneto.xbqcore.base.*;

public class CommonRecordFragment extends BaseFragment<FragmentCommonRecordBinding, EmptyViewModel> {
    private Recorder recorder;

    @Override
    protected int getLayoutId() { return R.layout.fragment_common_record; }

    @Override
    protected void initView() {
        viewBinding.btnRecord.setOnClickListener(v -> {
            if (recorder == null) {
                recorder = new Recorder(requireContext(), "common", "现场录音");
            } else {
                recorder.stop();
                viewBinding.tvFile.setText(recorder.file.getName());
                recorder = null;
            }
            viewBinding.btnRecord.setText(recorder == null ? "开始录音" : "停止录音");
        });
    }
}
