package com.alteza.app.data;

import java.util.List;

/** The user's accounts, as getUserAccounts answers them. */
public class UserAccountList {
    public List<UserAccount> accounts;
}
