package com.eltemex.zombieknife;

/**
 * Called when the player answers "Yes" to a confirm dialog.
 */
public interface ConfirmListener
{
	void onConfirm();
}
