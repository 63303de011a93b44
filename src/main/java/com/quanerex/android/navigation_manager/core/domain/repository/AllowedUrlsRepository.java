package com.quanerex.android.navigation_manager.core.domain.repository;

import com.quanerex.android.navigation_manager.core.domain.entity.AllowedUrl;
import java.util.List;

/**
 * The url allow list that NavigationConfigurator matches webview urls against.
 */
public interface AllowedUrlsRepository {

    List<AllowedUrl> getAllowedUrls();
}
