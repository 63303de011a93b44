/*
 * Lists the user's bank accounts fetched from WithdrawApi and returns the tapped one to the caller
 * through setResult. onCreateActivity builds the views, then either reuses a BankAccountResult
 * saved in the instance state or requests the accounts. showBankAccounts binds the result and
 * records it in accountResult, which is saved on rotation and sent back with the selection. The
 * filter_active_accounts extra hides the add-account button and narrows the requested status to
 * verified. Adding an account opens a web form with request code 0, and returning from it reloads
 * the list.
 */
package com.mercadopago.withdraw.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.sdk.callbacks.ApiCallback;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.network.callbacks.ApiCallbackAdapter;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.wallet.R;
import com.mercadopago.withdraw.adapters.BankAccountAdapter;
import com.mercadopago.withdraw.dto.BankAccount;
import com.mercadopago.withdraw.dto.BankAccountResult;

import java.util.Locale;

import logging.core.Logger;

/**
 * Muestra una lista de cuentas para seleccionar y devuelve el resultado en el onActivityResult
 * con la cuenta seleccionada
 */
public class BankSelectionActivity extends WithdrawBaseActivity
{
    private RecyclerView.LayoutManager layoutManager;

    private BankAccountAdapter bankAdapter;

    Button addAccountButton;

    RecyclerView recyclerView;

    View formView;

    /**
     * Last bound result, null until a load succeeds; after that it is saved on rotation and
     * returned with the selected account.
     */
    private BankAccountResult accountResult;

    @Override
    protected String getScreenName()
    {
        return "SELECT_BANK";
    }

    @Override
    protected int getLayoutResourceId()
    {
        return R.layout.activity_select_bank;
    }

    @Override
    protected int getMenuLayoutResourceId()
    {
        return 0;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState)
    {
        super.onCreateActivity(savedInstanceState);
        initViews();

        // A result saved by onSaveInstanceState is rebound directly, so a rotation doesn't fetch
        // the accounts again.
        if (savedInstanceState != null && savedInstanceState.getSerializable("BANK_ACCOUNT_RESULT") != null)
        {
            showBankAccounts((BankAccountResult)savedInstanceState.getSerializable("BANK_ACCOUNT_RESULT"));
        }
        else loadBankAccounts();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request code 0 is the one openCreateAccountForm uses, so the list reloads after the web
        // form whatever the result code, picking up a newly created account.
        if(requestCode == 0){
            loadBankAccounts();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initViews()
    {
        setTitle(getString(R.string.select_bank_account));
        formView = findViewById(R.id.cs_form);
        recyclerView = (RecyclerView)findViewById(android.R.id.list);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        addAccountButton = (Button)findViewById(R.id.add_bank_account);

        // When only verified accounts are wanted the add button is hidden, matching the narrower
        // status in loadBankAccounts.
        if (getIntent().getBooleanExtra("filter_active_accounts", false))
        {
            addAccountButton.setVisibility(View.GONE);
        }
        else
        {
            addAccountButton.setVisibility(View.VISIBLE);
        }

        addAccountButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openCreateAccountForm();
            }
        });
    }

    public void openCreateAccountForm()
    {
        // The site id is lowercased with the default locale into the path, e.g. ABC gives
        // .../abc/withdraw/create-form.
        Uri createAccountUrl = Uri.parse("https://www.payments.example/" + AuthenticationManager.getInstance().getActiveSession().getSiteId().toLowerCase(Locale.getDefault()) + "/withdraw/create-form");
        Intent intent = new Intent(Intent.ACTION_VIEW, createAccountUrl);
        // safeStartActivity reports false when the view intent can't be started, and the user gets
        // a toast instead.
        if (!IntentUtils.safeStartActivity(this, intent, 0))
        {
            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.cant_handle_intent), Toast.LENGTH_LONG).show();
        }
    }

    protected void loadBankAccounts()
    {
        // Comma-separated statuses sent to the API; the filter extra drops active, so only
        // verified accounts come back.
        String status = "active,verified";

        if (getIntent().getBooleanExtra("filter_active_accounts", false))
        {
            status = "verified";
        }

        showProgress();
        WithdrawApi.getService().getBankAccounts(status).enqueue(ApiCallbackAdapter.wrap(new ApiCallback<BankAccountResult>()
        {
            @Override
            public void success(BankAccountResult bankAccountResult)
            {
                onAccountsLoaded(bankAccountResult);
            }

            public void onAccountsLoaded(BankAccountResult bankAccountResult)
            {
                showBankAccounts(bankAccountResult);
            }

            @Override
            public void failure(ApiError apiError)
            {
                // Network failures get a dedicated error layout; other errors show the plain
                // refresh layout with its retry.
                if (apiError.kind == ApiError.Kind.NETWORK)
                    showNetworkErrorRefreshLayout();
                else
                    showRefreshLayout();

            }
        }));
    }

    private void showBankAccounts(BankAccountResult bankAccountResult)
    {
        try
        {
            // If the result or its accounts can't be bound, the catch shows the refresh layout and
            // accountResult keeps its previous value, because it is assigned only after the
            // adapter is set.
            bankAdapter = new BankAccountAdapter(bankAccountResult.accounts,
                    new BankAccountAdapter.OnBankSelectedListener()
                    {
                        @Override
                        public void onBankSelected(BankAccount acc, int position)
                        {
                            Intent intent = new Intent();
                            intent.putExtra("bankSelected", acc);
                            // The whole result goes back with the pick, so the caller has the full
                            // account list without another request.
                            intent.putExtra("BANK_ACCOUNT_RESULT", accountResult);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
            );
            recyclerView.setAdapter(bankAdapter);
            recyclerView.setHasFixedSize(true);
            recyclerView.setVisibility(View.VISIBLE);
            accountResult = bankAccountResult;
            showRegularLayout();
        }
        catch (Exception ex)
        {
            Logger.error(ex,"Error on getBankAccounts");
            showRefreshLayout();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Nothing is saved before a successful load, so onCreateActivity falls back to a fresh
        // request.
        if(accountResult!=null){
            outState.putSerializable("BANK_ACCOUNT_RESULT", accountResult);
        }
    }

    @Override
    public void onRetry()
    {
        showProgress();
        loadBankAccounts();
    }
}
