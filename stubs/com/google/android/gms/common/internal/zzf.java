package com.google.android.gms.common.internal;

import android.accounts.Account;

import java.util.Set;

/**
 * Stands in for Play services' ClientSettings zzf (compile shape for the project's own gms files):
 * the account a client acts for (zzog) and the scopes it asks for (zzoj).
 */
public final class zzf {
    private final Account account;
    private final Set<String> scopes;

    public zzf(Account account, Set<String> scopes) {
        this.account = account;
        this.scopes = scopes;
    }

    public Account zzog() {
        return account;
    }

    public Set<String> zzoj() {
        return scopes;
    }
}
