/*
 * Builds a suspend action that applies a list of migrations inside one updateData call and then
 * runs the cleanups of the migrations that applied. Each migration sees the state left by the one
 * before it. Cleanups run only after updateData returns, in the same order as their migrations.
 */
package app.datastore

abstract class DataStoreFactory {
    companion object {
        fun createMigration(migrations: List<Migration>): suspend (DataStoreInternal) -> Unit = { internal ->
            runMigrations(migrations, internal)
        }

        private suspend fun runMigrations(migrations: List<Migration>, internal: DataStoreInternal) {
            val onClose = mutableListOf<suspend () -> Unit>()
            internal.updateData { state ->
                migrations.fold(state) { s, migration ->
                    if (migration.shouldMigrate(s)) {
                        // Cleanups are queued here instead of run, so an exception from updateData
                        // skips every one of them.
                        onClose += { migration.cleanUp() }
                        migration.migrate(s)
                    } else {
                        s
                    }
                }
            }
            // Every cleanup runs; the first failure is rethrown with the later ones suppressed
            var exception: Throwable? = null
            onClose.forEach {
                try {
                    it.invoke()
                } catch (thrown: Throwable) {
                    val current = exception
                    if (current == null) {
                        exception = thrown
                    } else {
                        current.addSuppressed(thrown)
                    }
                }
            }
            if (exception != null) {
                throw exception as Throwable
            }
        }
    }
}
