/*
 * Tells Hilt which concrete class answers each repository interface, so ViewModels and services
 * ask for the interface and receive the implementation. @Binds adds no scope of its own; the scope
 * comes from the implementation class, such as the @Singleton on TransferRepositoryImpl.
 */
package com.telmevik.app.di;

import com.telmevik.app.data.repository.ProfileRepositoryImpl;
import com.telmevik.app.data.repository.ServerRepositoryImpl;
import com.telmevik.app.data.repository.TransferRepositoryImpl;
import com.telmevik.app.domain.repository.ProfileRepository;
import com.telmevik.app.domain.repository.ServerRepository;
import com.telmevik.app.domain.repository.TransferRepository;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public abstract class RepositoryModule {
  @Binds
  abstract ServerRepository bindServerRepository(ServerRepositoryImpl impl);

  @Binds
  abstract ProfileRepository bindProfileRepository(ProfileRepositoryImpl impl);

  @Binds
  abstract TransferRepository bindTransferRepository(TransferRepositoryImpl impl);
}
