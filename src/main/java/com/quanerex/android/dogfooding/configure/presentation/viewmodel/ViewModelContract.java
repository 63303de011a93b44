package com.quanerex.android.dogfooding.configure.presentation.viewmodel;

public interface ViewModelContract {
}
