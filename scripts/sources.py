#!/usr/bin/env python3
"""Copies src/main/java into target/java, less the first-commit files that README.md keeps out of the build.

The list is the block between the BEGIN/END excluded markers in README.md: each item starts with one or
more backticked paths under src/main/java (a folder ends in '/', a file name may hold '*'), then the reason.
javac and the Kotlin compiler both read target/java, so they see the same set of files."""
import fnmatch, os, re, shutil

SRC, OUT = 'src/main/java', 'target/java'
block = open('README.md', encoding='utf-8').read().split('<!-- BEGIN excluded -->')[1].split('<!-- END excluded -->')[0]
patterns = [p for m in re.finditer(r'^- ((?:`[^`]+`[ ,]*)+)', block, re.M) for p in re.findall(r'`([^`]+)`', m.group(1))]
shutil.rmtree(OUT, ignore_errors=True)
used, kept = set(), 0
for root, _, files in os.walk(SRC):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), SRC)
        hit = next((p for p in patterns if (rel.startswith(p) if p.endswith('/') else fnmatch.fnmatchcase(rel, p))), None)
        if hit:
            used.add(hit)
            continue
        os.makedirs(os.path.join(OUT, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(SRC, rel), os.path.join(OUT, rel))
        kept += 1
stale = [p for p in patterns if p not in used]
if stale:
    raise SystemExit('README.md keeps out paths that match no file: ' + ', '.join(stale))
print(f'sources: {kept} files into the build, {len(patterns)} exclusion entries')
